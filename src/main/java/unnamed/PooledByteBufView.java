/*
 * Heap buffer whose primitive reads and writes go straight to ByteArrayAccess. Each call offsets
 * the buffer index by arrayOffset within the backing array. Instances come from the shared
 * RECYCLER2 pool. These overrides do no index checks of their own, so callers must keep index plus
 * width within capacity. Only the zero-fill methods check accessibility or room before writing,
 * and only when javaVersion is at least 7.
 */
package unnamed;

public final class PooledByteBufView extends HeapByteBuf {
    /**
     * The pool creates instances through PooledByteBufViewCreator; all instances share this one
     * pool.
     */
    public static final BufferPool<PooledByteBufView> RECYCLER2 = BufferPool.newPool(new PooledByteBufViewCreator());

    public PooledByteBufView(BufferPool.Handle handle, int maxCapacity, PooledByteBufViewCreator creator) {
        super(handle, maxCapacity);
    }

    @Override
    public final ByteBuf writeZero(int length) {
        // ensureWritable makes room before the zero fill. Bytes from writerIndex onward are then
        // cleared and writerIndex is advanced. For example, writerIndex 10 with length 4 clears
        // indices 10..13 and leaves writerIndex at 14. Older versions use the inherited fill.
        if (Logger2.javaVersion() >= 7) {
            ensureWritable(length);
            int i = this.writerIndex;
            ByteArrayAccess.setZero(this.array, this.arrayOffset + i, length);
            this.writerIndex = i + length;
            return this;
        }
        super.writeZero(length);
        return this;
    }

    @Override
    public final byte getByte(int index) {
        // Indexes are relative to the buffer start; with arrayOffset 16, index 3 reads array[19].
        return ByteArrayAccess.getByte(this.array, this.arrayOffset + index);
    }

    @Override
    public final int getInt(int index) {
        return ByteArrayAccess.getInt(this.array, this.arrayOffset + index);
    }

    @Override
    public final int getIntLE(int index) {
        // The LE variants read and write the same bytes in little-endian order.
        return ByteArrayAccess.getIntLE(this.array, this.arrayOffset + index);
    }

    @Override
    public final long getLong(int index) {
        return ByteArrayAccess.getLong(this.array, this.arrayOffset + index);
    }

    @Override
    public final short getShort(int index) {
        return ByteArrayAccess.getShort(this.array, this.arrayOffset + index);
    }

    @Override
    public final short getShortLE(int index) {
        return ByteArrayAccess.getShortLE(this.array, this.arrayOffset + index);
    }

    @Override
    public final int getMedium(int index) {
        return ByteArrayAccess.getMedium(this.array, this.arrayOffset + index);
    }

    @Override
    public final void setLong(int index, long value) {
        ByteArrayAccess.setLong(this.array, this.arrayOffset + index, value);
    }

    @Override
    public final ByteBuf setZero(int index, int length) {
        // Unlike writeZero, this checks accessibility and the range, then clears bytes in place
        // without moving writerIndex.
        if (Logger2.javaVersion() >= 7) {
            ensureAccessible();
            checkIndex(index, length);
            ByteArrayAccess.setZero(this.array, this.arrayOffset + index, length);
            return this;
        }
        super.setZero(index, length);
        return this;
    }

    @Override
    public final void setByte(int index, int value) {
        ByteArrayAccess.setByte(this.array, this.arrayOffset + index, value);
    }

    @Override
    public final void setInt(int index, int value) {
        ByteArrayAccess.setInt(this.array, this.arrayOffset + index, value);
    }

    @Override
    public final void setIntLE(int index, int value) {
        ByteArrayAccess.setIntLE(this.array, this.arrayOffset + index, value);
    }

    @Override
    public final void setLongValue(int index, int value) {
        ByteArrayAccess.setLongValue(this.array, this.arrayOffset + index, value);
    }

    @Override
    @Deprecated
    public final DuplicateBuffer legacyDuplicate() {
        // Logger2.isUnaligned decides which of the two duplicate types wraps this buffer.
        if (Logger2.isUnaligned())
            return new UnsafeDuplicateBuffer(this);
        else
            return new DuplicateBuffer(this);
    }

    @Override
    public final void setMedium(int index, int value) {
        ByteArrayAccess.setMedium(this.array, this.arrayOffset + index, value);
    }

    @Override
    public final void setShort(int index, int value) {
        ByteArrayAccess.setShort(this.array, this.arrayOffset + index, value);
    }

    @Override
    public final void setShortLE(int index, int value) {
        ByteArrayAccess.setShortLE(this.array, this.arrayOffset + index, value);
    }
}
