/*
 * Byte buffer backed by a heap byte array, where every index a caller passes is relative to
 * this.offset within the data array. Single-value getters and setters index the array directly or
 * through Preconditions2 helpers, with no checks of their own. Bulk copies and NIO views first
 * call ensureAccessible and checkIndex. Copies to or from another buffer take one of three paths,
 * depending on whether that buffer exposes a memory address, a backing array, or neither.
 */
package unnamed;

import java.nio.ByteBuffer;

public class HeapByteBuf extends BaseBuf<byte[]> {

    /**
     * One pool shared by the whole class; it creates new buffers through Allocator2.
     */
    public static final BufferPool<HeapByteBuf> RECYCLER = BufferPool.newPool(new Allocator2());

    public HeapByteBuf(BufferPool.Handle<? extends HeapByteBuf> recycleHandle, int maxCapacity) {
        super(recycleHandle, maxCapacity);
    }

    @Override
    public final int arrayOffset() {
        // Callers of array() must add this to reach index zero of this buffer.
        return this.offset;
    }

    @Override
    public byte getByte(int index) {
        return this.data[this.offset + index];
    }

    @Override
    public int getInt(int index) {
        return Preconditions2.readInt(this.data, this.offset + index);
    }

    @Override
    public int getIntLE(int index) {
        return Preconditions2.readIntLE(this.data, this.offset + index);
    }

    @Override
    public long getLong(int index) {
        return Preconditions2.readLong(this.data, this.offset + index);
    }

    @Override
    public short getShort(int index) {
        byte[] bytes = this.data;
        int i = this.offset + index;
        // Big-endian: the first byte is the high byte, so bytes 0x12, 0x34 give 0x1234. The cast
        // to short drops any sign bits extended from the first byte.
        return (short) ((bytes[i] << 8) | (bytes[i + 1] & 255));
    }

    @Override
    public short getShortLE(int index) {
        byte[] bytes = this.data;
        int i = this.offset + index;
        // Little-endian: bytes 0x34, 0x12 give 0x1234. Only the low byte needs masking, because
        // the cast discards the upper bits of the shifted byte.
        return (short) ((bytes[i] & 255) | (bytes[i + 1] << 8));
    }

    @Override
    public int getMedium(int index) {
        return Preconditions2.readMedium(this.data, this.offset + index);
    }


    @Override
    public final long getLongUnsupported() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final ByteBuf getBytesFromBuf(int index, ByteBuf dst, int dstIndex, int length) {
        // The destination's capacity is read first, for the debug bounds check on dstIndex.
        int capacity = dst.capacity();
        ensureAccessible();
        checkIndex(index, length);
        // The destination range is checked only when DEBUG is on.
        if (BaseByteBuf.DEBUG) {
            BaseByteBuf.checkBounds("dstIndex", dstIndex, length, capacity);
        }
        if (dst.hasMemoryAddress()) {
            // The destination exposes a raw address, so the bytes are copied from the array
            // straight to that address plus dstIndex.
            Logger2.copyMemory(this.data, this.offset + index, dstIndex + dst.getLongUnsupported(), length);
        } else if (dst.hasArray()) {
            byte[] array = dst.array();
            // The destination has a backing array, so this is an array-to-array copy that adds the
            // destination's own arrayOffset.
            getBytes(index, array, dst.arrayOffset() + dstIndex, length);
        } else {
            // Otherwise the destination copies the bytes out of this array itself.
            dst.setBytes(dstIndex, this.data, this.offset + index, length);
        }
        return this;
    }

    @Override
    public void setByte(int index, int value) {
        this.data[this.offset + index] = (byte) value;
    }

    @Override
    public void setInt(int index, int value) {
        Preconditions2.writeInt(this.data, this.offset + index, value);
    }

    @Override
    public void setIntLE(int index, int value) {
        Preconditions2.writeIntLE(this.data, this.offset + index, value);
    }

    @Override
    public void setLongValue(int index, int value) {
        Preconditions2.writeLongValue(this.data, this.offset + index, value);
    }

    @Override
    public void setMedium(int index, int value) {
        Preconditions2.writeMedium(this.data, this.offset + index, value);
    }

    @Override
    public void setShort(int index, int value) {
        byte[] bytes = this.data;
        int i = this.offset + index;
        // Writes the high byte first, so 0x1234 stores 0x12 and then 0x34; each byte cast keeps
        // only the low 8 bits.
        bytes[i] = (byte) (value >>> 8);
        bytes[i + 1] = (byte) value;
    }

    @Override
    public void setShortLE(int index, int value) {
        byte[] bytes = this.data;
        int i = this.offset + index;
        // Writes the low byte first, so 0x1234 stores 0x34 and then 0x12.
        bytes[i] = (byte) value;
        bytes[i + 1] = (byte) (value >>> 8);
    }

    @Override
    public final ByteBuffer nioBuffer(int index, int length) {
        ensureAccessible();
        checkIndex(index, length);
        // slice makes the view start at position zero with capacity length, so its indexes no
        // longer include offset + index. The bytes are shared with this buffer, not copied.
        return ByteBuffer.wrap(this.data, this.offset + index, length).slice();
    }

    @Override
    public final boolean hasArray() {
        return true;
    }

    @Override
    public final byte[] array() {
        ensureAccessible();
        // Returns the whole backing array, not a copy; callers must add arrayOffset.
        return this.data;
    }

    @Override
    public final ByteBuf setBytesFromBuf(int index, ByteBuf src, int srcIndex, int length) {
        int capacity = src.capacity();
        ensureAccessible();
        checkIndex(index, length);
        if (BaseByteBuf.DEBUG) {
            BaseByteBuf.checkBounds("srcIndex", srcIndex, length, capacity);
        }
        if (src.hasMemoryAddress()) {
            // The source exposes a raw address, so bytes are copied from that address plus
            // srcIndex into this array.
            Logger2.copyMemory(src.getLongUnsupported() + srcIndex, this.data, this.offset + index, length);
        } else if (src.hasArray()) {
            byte[] array = src.array();
            setBytes(index, array, src.arrayOffset() + srcIndex, length);
        } else {
            // Otherwise the source writes its bytes into this array.
            src.getBytes(srcIndex, this.data, this.offset + index, length);
        }
        return this;
    }


    @Override
    public final boolean hasMemoryAddress() {
        return false;
    }

    @Override
    public ByteBuffer wrapBuffer(Object buffer) {
        // Wraps the given array whole, without applying this buffer's offset.
        return ByteBuffer.wrap((byte[]) buffer);
    }

    @Override
    public void setLong(int index, long value) {
        Preconditions2.writeLong(this.data, this.offset + index, value);
    }

    @Override
    public final ByteBuf getBytes(int index, byte[] dst, int dstIndex, int length) {
        int dstLength = dst.length;
        ensureAccessible();
        checkIndex(index, length);
        if (BaseByteBuf.DEBUG) {
            BaseByteBuf.checkBounds("dstIndex", dstIndex, length, dstLength);
        }
        System.arraycopy(this.data, this.offset + index, dst, dstIndex, length);
        return this;
    }

    @Override
    public final ByteBuf setBytes(int index, byte[] src, int srcIndex, int length) {
        int srcLength = src.length;
        ensureAccessible();
        checkIndex(index, length);
        if (BaseByteBuf.DEBUG) {
            BaseByteBuf.checkBounds("srcIndex", srcIndex, length, srcLength);
        }
        System.arraycopy(src, srcIndex, this.data, this.offset + index, length);
        return this;
    }

    @Override
    public final ByteBuf getBytes(int index, ByteBuffer dst) {
        // The copy length is whatever room dst has left, and put advances dst's position by that
        // amount.
        int remaining = dst.remaining();
        ensureAccessible();
        checkIndex(index, remaining);
        dst.put(this.data, this.offset + index, remaining);
        return this;
    }

    @Override
    public final ByteBuf setBytes(int index, ByteBuffer src) {
        // Reads everything remaining in src, which leaves src's position at its limit.
        int remaining = src.remaining();
        ensureAccessible();
        checkIndex(index, remaining);
        src.get(this.data, this.offset + index, remaining);
        return this;
    }

    @Override
    public final boolean isDirect() {
        return false;
    }

}
