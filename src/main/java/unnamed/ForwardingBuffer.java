/*
 * Base for buffers that send each of their reads, and readableBytes, straight to a wrapped
 * Buffer2, so subclasses override only the calls they change. toString reports the delegate
 * through a describer helper.
 */
package unnamed;

public abstract class ForwardingBuffer implements Buffer2 {
    public final Buffer2 delegate;

    @Override
    public void readBytes(byte[] dest, int destOffset, int length) {
        this.delegate.readBytes(dest, destOffset, length);
    }

    @Override
    public int readableBytes() {
        return this.delegate.readableBytes();
    }

    @Override
    public int readUnsignedByte() {
        return this.delegate.readUnsignedByte();
    }

    @Override
    public String toString() {
        ObjectDescriber helper = Preconditions2.toStringHelper(this);
        helper.add("delegate", this.delegate);
        return helper.toString();
    }

    @Override
    public Buffer2 readBytes(int length) {
        return this.delegate.readBytes(length);
    }

    public ForwardingBuffer(Buffer2 buf) {
        // The delegate is final and set only here, after the null check on buf.
        Preconditions2.checkNotNull(buf, "buf");
        this.delegate = buf;
    }
}
