/*
 * Each method here forwards to the buffer returned by unwrap(). The final interface methods route
 * through public, overridable counterparts, such as reset to clear, restart to rewind and count to
 * getCount, so a subclass changes both by overriding one. Calls that change the inner buffer
 * return this wrapper rather than the inner buffer, so chained calls keep going through the
 * wrapper.
 */
package unnamed;

import java.nio.ByteBuffer;

@Deprecated
public abstract class BufferWrapper extends BaseByteBuf {
    public BufferWrapper(int maxCapacity) {
        super(maxCapacity);
    }

    @Override
    public final boolean isAvailable() {
        return unwrap().isAvailable();
    }

    @Override
    public boolean isReadOnly() {
        return unwrap().isReadOnly();
    }

    @Override
    public boolean isContiguous() {
        return unwrap().isContiguous();
    }

    /**
     * Subclasses can override this to change the result of the final checkIndex.
     */
    public boolean containsIndex(int index) {
        return unwrap().checkIndex(index);
    }

    /**
     * Returns the same view as toByteBuffer, so any override of toByteBuffer also changes this
     * method.
     */
    @Override
    public ByteBuffer internalBuffer(int index, int length) {
        return toByteBuffer(index, length);
    }

    @Override
    public ByteBuffer toByteBuffer(int index, int length) {
        return unwrap().toByteBuffer(index, length);
    }

    @Override
    public final CountedBuffer append(Object message) {
        return appendObject(message);
    }

    /**
     * Both append and attach use this method; it returns this wrapper, not the inner buffer, so
     * chained calls stay on the wrapper.
     */
    public CountedBuffer appendObject(Object message) {
        unwrap().append(message);
        return this;
    }

    @Override
    public final boolean hasContent() {
        return hasRemaining();
    }

    @Override
    public final CountedBuffer reset() {
        return clear();
    }

    public int getCount() {
        return unwrap().count();
    }

    @Override
    public final CountedBuffer restart() {
        return rewind();
    }

    public boolean hasRemaining() {
        return unwrap().hasContent();
    }

    @Override
    public final int count() {
        return getCount();
    }

    public CountedBuffer clear() {
        unwrap().reset();
        return this;
    }

    public CountedBuffer rewind() {
        unwrap().restart();
        return this;
    }

    @Override
    public Retainable attach(Object message) {
        return appendObject(message);
    }

    @Override
    public Retainable refresh() {
        return rewind();
    }

    @Override
    public final boolean checkIndex(int targetCapacity) {
        return containsIndex(targetCapacity);
    }
}
