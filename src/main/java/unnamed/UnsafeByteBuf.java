/*
 * Buffer whose element reads and writes go straight through UnsafeMemory on the inherited memory
 * field. Checked accessors call ensureAccessible, then checkIndex with the width of the value,
 * before touching memory; the Unchecked variants skip both, so their index must already be in
 * range. Several parameters are named memory and shadow the field, which is why the store is
 * reached as this.memory. Zero-filling uses UnsafeMemory only on Java 7 or later and otherwise
 * falls back to the superclass.
 */
package unnamed;

public class UnsafeByteBuf extends AbstractUnsafeBuf {

    public UnsafeByteBuf(Allocator owner, int capacity, int limit) {
        super(owner, capacity, limit);
    }

    /**
     * writeZero calls ensureWritable(length) first, then zeroes from the current writer index and
     * advances it; writerIndex 10 and length 4 zero indexes 10 to 13 and leave writerIndex at 14.
     */
    @Override
    public ByteBuf writeZero(final int length) {
        if (Platform.javaVersion() >= 7) {
            ensureWritable(length);

            // The index is read once into wi so the zeroed range and the new writer index start
            // from the same value.
            int wi = writerIndex;

            UnsafeMemory.setZero(memory, wi, length);

            writerIndex = wi + length;

            return this;
        }

        // Below Java 7 the superclass does the work, and this is returned whatever super returns.
        super.writeZero(length);

        return this;
    }

    /**
     * Unchecked getters like this skip ensureAccessible and checkIndex, so an out-of-range index
     * reaches UnsafeMemory unvalidated.
     */
    @Override
    public byte getByteUnchecked(int index) {
        return UnsafeMemory.getByte(memory, index);
    }

    @Override
    public int getIntUnchecked(int index) {
        return UnsafeMemory.getInt(memory, index);
    }

    @Override
    public int getIntLEUnchecked(int index) {
        return UnsafeMemory.getIntLE(memory, index);
    }

    @Override
    public long getLongUnchecked(int index) {
        return UnsafeMemory.getLong(memory, index);
    }

    @Override
    public short getShortUnchecked(int index) {
        return UnsafeMemory.getShort(memory, index);
    }

    @Override
    public short getShortLEUnchecked(int index) {
        return UnsafeMemory.getShortLE(memory, index);
    }

    @Override
    public int getUnsignedMediumUnchecked(int index) {
        return UnsafeMemory.getUnsignedMedium(memory, index);
    }

    @Override
    public byte[] array(int length) {
        return Platform.allocateUninitializedArray(length);
    }

    /**
     * checkIndex gets the byte width of the value: 8 here, 4 for ints, 3 for mediums, 2 for shorts
     * and 1 for bytes; setLong(16, v) checks index 16 with length 8.
     */
    @Override
    public ByteBuf setLong(int memory, long value) {
        ensureAccessible();

        checkIndex(memory, 8);

        UnsafeMemory.setLong(this.memory, memory, value);

        return this;
    }

    /**
     * Same store as setLong, without ensureAccessible or checkIndex.
     */
    @Override
    public void setLongUnchecked(int memory, long value) {
        UnsafeMemory.setLong(this.memory, memory, value);
    }

    @Override
    public ByteBuf setByte(int memory, int value) {
        ensureAccessible();

        checkIndex(memory, 1);

        UnsafeMemory.setByte(this.memory, memory, value);

        return this;
    }

    @Override
    public ByteBuf setInt(int memory, int value) {
        ensureAccessible();

        checkIndex(memory, 4);

        UnsafeMemory.setInt(this.memory, memory, value);

        return this;
    }

    @Override
    public byte getByte(int memory) {
        ensureAccessible();

        checkIndex(memory, 1);

        return UnsafeMemory.getByte(this.memory, memory);
    }

    @Override
    public int getInt(int memory) {
        ensureAccessible();

        checkIndex(memory, 4);

        return UnsafeMemory.getInt(this.memory, memory);
    }

    @Override
    public int getIntLE(int memory) {
        ensureAccessible();

        checkIndex(memory, 4);

        return UnsafeMemory.getIntLE(this.memory, memory);
    }

    @Override
    public long getLong(int memory) {
        ensureAccessible();

        checkIndex(memory, 8);

        return UnsafeMemory.getLong(this.memory, memory);
    }

    @Override
    public ByteBuf setShort(int memory, int value) {
        ensureAccessible();

        checkIndex(memory, 2);

        UnsafeMemory.setShort(this.memory, memory, value);

        return this;
    }

    /**
     * setZero checks the whole span with checkIndex(dstIndex, length) but, unlike writeZero,
     * leaves the writer index alone; below Java 7 the superclass handles it.
     */
    @Override
    public ByteBuf setZero(int dstIndex, int length) {
        if (Platform.javaVersion() >= 7) {
            ensureAccessible();

            checkIndex(dstIndex, length);

            UnsafeMemory.setZero(memory, dstIndex, length);

            return this;
        }

        super.setZero(dstIndex, length);

        return this;
    }

    @Override
    public short getShortLE(int memory) {
        ensureAccessible();

        checkIndex(memory, 2);

        return UnsafeMemory.getShortLE(this.memory, memory);
    }

    @Override
    public void setByteUnchecked(int memory, int value) {
        UnsafeMemory.setByte(this.memory, memory, value);
    }

    @Override
    public void setIntUnchecked(int memory, int value) {
        UnsafeMemory.setInt(this.memory, memory, value);
    }

    @Override
    public void setIntLEUnchecked(int memory, int value) {
        UnsafeMemory.setIntLE(this.memory, memory, value);
    }

    @Override
    public void setMediumUnchecked(int memory, int value) {
        UnsafeMemory.setMedium(this.memory, memory, value);
    }

    @Override
    public void setShortUnchecked(int memory, int value) {
        UnsafeMemory.setShort(this.memory, memory, value);
    }

    @Override
    public void setShortLEUnchecked(int memory, int value) {
        UnsafeMemory.setShortLE(this.memory, memory, value);
    }

    @Override
    public void setUnsignedMediumUnchecked(int memory, int value) {
        UnsafeMemory.setUnsignedMedium(this.memory, memory, value);
    }

    @Override
    public ByteBuf setIntLE(int memory, int value) {
        ensureAccessible();

        checkIndex(memory, 4);

        UnsafeMemory.setIntLE(this.memory, memory, value);

        return this;
    }

    @Override
    public ByteBuf setMedium(int memory, int value) {
        ensureAccessible();

        checkIndex(memory, 3);

        UnsafeMemory.setMedium(this.memory, memory, value);

        return this;
    }

    @Override
    public ByteBuf setUnsignedMedium(int memory, int value) {
        ensureAccessible();

        checkIndex(memory, 3);

        UnsafeMemory.setUnsignedMedium(this.memory, memory, value);

        return this;
    }

    @Override
    public ByteBuf setShortLE(int memory, int value) {
        ensureAccessible();

        checkIndex(memory, 2);

        UnsafeMemory.setShortLE(this.memory, memory, value);

        return this;
    }

    @Override
    public int getUnsignedMedium(int memory) {
        ensureAccessible();

        checkIndex(memory, 3);

        return UnsafeMemory.getUnsignedMedium(this.memory, memory);
    }

    @Override
    public short getShort(int memory) {
        ensureAccessible();

        checkIndex(memory, 2);

        return UnsafeMemory.getShort(this.memory, memory);
    }

    /**
     * Picks UnsafeSwappedBuf when Platform reports Unsafe available and the plain SwappedBuf
     * otherwise, each wrapping this buffer.
     */
    @Deprecated
    @Override
    public SwappedBuf newSwappedByteBuf() {
        if (Platform.hasUnsafe()) {
            return new UnsafeSwappedBuf(this);
        }

        return new SwappedBuf(this);
    }
}
