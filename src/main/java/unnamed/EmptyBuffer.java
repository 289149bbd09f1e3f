/*
 * Zero-capacity buffer that stands for empty data in one byte order. Every fixed-size get, set,
 * read or write throws IndexOutOfBoundsException. Bulk, slice and index operations instead go
 * through checkRange, checkLength or checkIndex; these accept only a zero index and zero length,
 * and then return this buffer unchanged. Reference counting is pinned: the count is always 1,
 * retain returns this and release returns false. One shared direct NIO buffer of capacity 0 backs
 * every NIO view, and switching order hands out a second instance that is cached in swappedView.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ReadOnlyBufferException;
import java.nio.channels.GatheringByteChannel;
import java.nio.channels.ScatteringByteChannel;
import java.nio.charset.Charset;

public final class EmptyBuffer extends BaseBuffer {
    /**
     * Shared by every instance, so each NIO view method returns this same zero-capacity direct
     * buffer.
     */
    public static final ByteBuffer EMPTY_BUFFER = ByteBuffer.allocateDirect(0);
    public static final long MEMORY_ADDRESS;

    static {
        // Stays 0 when the platform cannot report direct buffer addresses or the lookup throws
        // anything. A value of 0 makes hasMemoryAddress false and memoryAddress throw.
        long l = 0;
        try {
            if (PlatformSupport.hasDirectBufferAddress()) {
                l = PlatformSupport.directBufferAddress(EMPTY_BUFFER);
            }
        } catch (Throwable t) {
            // Ignore
        }
        MEMORY_ADDRESS = l;
    }

    /**
     * Created on the first call to order with the other byte order; later calls with that order
     * return the same instance.
     */
    public EmptyBuffer swappedView;
    public final BufferAllocator alloc;
    public final ByteOrder order;
    public final String description;

    public EmptyBuffer(BufferAllocator alloc, ByteOrder order) {
        Preconditions2.checkNotNull(alloc, "alloc");
        this.alloc = alloc;
        this.order = order;
        // The suffix is "BE" only for big-endian; any other value, including a null order, gives
        // "LE".
        description = ObjectIds.simpleName(this) + (order == ByteOrder.BIG_ENDIAN ? "BE" : "LE");
    }

    @Override
    public int refCnt() {
        // Fixed at 1, so the count never reaches zero and this buffer is never freed.
        return 1;
    }

    @Override
    public BufferAllocator alloc() {
        return alloc;
    }

    @Override
    public byte[] array() {
        // Matches hasArray returning true and arrayOffset returning 0: callers get a real array
        // with nothing in it.
        return ArrayConstants.EMPTY_BYTES;
    }

    @Override
    public int capacity() {
        return 0;
    }

    @Override
    public BaseBuffer capacity(int newCapacity) {
        // Any capacity change is refused, including a request for 0.
        throw new ReadOnlyBufferException();
    }

    @Override
    public int maxCapacity() {
        return 0;
    }

    @Override
    public boolean isReadable() {
        return false;
    }

    @Override
    public BaseBuffer getBytes(int index, BaseBuffer buffer, int dstIndex, int length) {
        // Only the destination index is skipped; the source index and length must both be 0. For
        // example, getBytes(0, dst, 5, 0) returns this, while getBytes(1, dst, 0, 0) throws.
        return checkRange(index, length);
    }

    @Override
    public BaseBuffer setBytes(int index, BaseBuffer buffer, int srcIndex, int length) {
        return checkRange(index, length);
    }

    @Override
    public BaseBuffer getBytes(int index, byte[] dst, int dstIndex, int length) {
        return checkRange(index, length);
    }

    @Override
    public BaseBuffer setBytes(int index, byte[] src, int srcIndex, int length) {
        return checkRange(index, length);
    }

    @Override
    public BaseBuffer getBytes(int index, ByteBuffer byteBuffer) {
        // The length is the NIO buffer's remaining count, so a target with any space left throws
        // even at index 0.
        return checkRange(index, byteBuffer.remaining());
    }

    @Override
    public BaseBuffer setBytes(int index, ByteBuffer byteBuffer) {
        return checkRange(index, byteBuffer.remaining());
    }

    @Override
    public BaseBuffer getBytes(int index, byte[] dst) {
        // An empty destination array passes; any longer array throws.
        return checkRange(index, dst.length);
    }

    @Override
    public int getBytes(int index, GatheringByteChannel gatheringByteChannel, int length) {
        // When the range check passes, the channel is never touched and 0 bytes are reported
        // transferred.
        checkRange(index, length);
        return 0;
    }

    @Override
    public int setBytes(int index, ScatteringByteChannel scatteringByteChannel, int length) {
        checkRange(index, length);
        return 0;
    }

    @Override
    public BaseBuffer copy(int index, int length) {
        // Returns this buffer itself rather than a new copy; with nothing in it, there is nothing
        // to copy.
        return checkRange(index, length);
    }

    @Override
    public BaseBuffer slice(int index, int length) {
        return checkRange(index, length);
    }

    @Override
    public ByteBuffer internalNioBuffer(int index, int length) {
        // Unlike nioBuffer, this skips the range check and returns the shared buffer for any
        // arguments.
        return EMPTY_BUFFER;
    }

    @Override
    public ByteBuffer nioBuffer(int index, int length) {
        checkRange(index, length);
        return EMPTY_BUFFER;
    }

    @Override
    public ByteBuffer[] nioBuffers(int index, int length) {
        checkRange(index, length);
        // Each call builds a new one-element array, which matches nioBufferCount returning 1.
        return new ByteBuffer[]{EMPTY_BUFFER};
    }

    @Override
    public BaseBuffer duplicate() {
        // Both indexes are fixed at 0, so a duplicate would have no state of its own and this
        // instance serves.
        return this;
    }

    @Override
    public BaseBuffer readSlice(int length) {
        // readSlice(0) returns this; any positive length throws, and a negative one fails the
        // precondition.
        return checkLength(length);
    }

    @Override
    public int readMedium() {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public int readUnsignedMedium() {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public boolean release() {
        return false;
    }

    @Override
    public boolean hasArray() {
        return true;
    }

    @Override
    public boolean isContiguous() {
        return true;
    }

    @Override
    public boolean isReadOnly() {
        return false;
    }

    @Override
    public boolean isWritable() {
        return false;
    }

    @Override
    public BaseBuffer setByte(int index, int value) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public boolean isReadable(int size) {
        return false;
    }

    @Override
    public byte readByte() {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public short readShort() {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public short readShortLE() {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public long readUnsignedInt() {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public byte getByte(int index) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public int getInt(int index) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public int getIntLE(int index) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public int getUnsignedShort(int index) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public short getShort(int index) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public short getShortLE(int index) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public short getUnsignedByte(int index) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public long getLong(int index) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public long getLongLE(int index) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public BaseBuffer readBytes(byte[] dst) {
        return checkLength(dst.length);
    }

    @Override
    public BaseBuffer readBytes(byte[] dst, int dstIndex, int length) {
        return checkLength(length);
    }

    @Override
    public BaseBuffer readBytes(ByteBuffer byteBuffer) {
        return checkLength(byteBuffer.remaining());
    }

    @Override
    public int writeCharSequence(CharSequence charSequence, Charset charset) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public BaseBuffer writeBytes(BaseBuffer buffer) {
        // The length comes from the source's readable bytes, so writing from another empty buffer
        // succeeds and leaves both buffers untouched.
        return checkLength(buffer.readableBytes());
    }

    @Override
    public BaseBuffer writeBytes(byte[] src) {
        return checkLength(src.length);
    }

    @Override
    public BaseBuffer writeBytes(byte[] src, int srcIndex, int length) {
        return checkLength(length);
    }

    @Override
    public int writeBytes(ScatteringByteChannel scatteringByteChannel, int length) {
        checkLength(length);
        return 0;
    }

    @Override
    public BaseBuffer readBytes(BaseBuffer buffer, int length) {
        return checkLength(length);
    }

    @Override
    public BaseBuffer readBytes(BaseBuffer buffer, int dstIndex, int length) {
        return checkLength(length);
    }

    @Override
    public int readBytes(GatheringByteChannel gatheringByteChannel, int length) {
        checkLength(length);
        return 0;
    }

    @Override
    public BaseBuffer asReadOnly() {
        return Buffers.readOnly(this);
    }

    @Override
    public ByteBuffer[] nioBuffers() {
        return new ByteBuffer[]{EMPTY_BUFFER};
    }

    @Override
    public String toString(int index, int length, Charset charset) {
        checkRange(index, length);
        return "";
    }

    @Override
    public String toString(Charset charset) {
        return "";
    }

    @Override
    public BaseBuffer writeLong(long value) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public BaseBuffer setLong(int index, long value) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public int setCharSequence(int index, CharSequence charSequence, Charset charset) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public ByteOrder order() {
        return order;
    }

    @Override
    public BaseBuffer order(ByteOrder byteOrder) {
        // A null order fails here, under the name "endianness", before any comparison is made.
        Preconditions2.checkNotNull(byteOrder, "endianness");
        // Asking for the current order returns this, so no extra instance is built.
        if (byteOrder == order) {
            return this;
        }

        // The cached view is built with the same allocator, so only its order differs from this
        // one.
        EmptyBuffer emptyBuffer = swappedView;
        if (emptyBuffer == null) {
            swappedView = emptyBuffer = new EmptyBuffer(alloc, byteOrder);
        }
        return emptyBuffer;
    }

    @Override
    public int readerIndex() {
        return 0;
    }

    @Override
    public int writerIndex() {
        return 0;
    }

    @Override
    public ByteBuffer nioBuffer() {
        return EMPTY_BUFFER;
    }

    @Override
    public int nioBufferCount() {
        return 1;
    }

    @Override
    public int maxWritableBytes() {
        return 0;
    }

    @Override
    public int arrayOffset() {
        return 0;
    }

    @Override
    public int readableBytes() {
        return 0;
    }

    @Override
    public int writableBytes() {
        return 0;
    }

    @Override
    public BaseBuffer writeShort(int value) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public BaseBuffer writeShortLE(int value) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public BaseBuffer writeMedium(int value) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public BaseBuffer writeMediumLE(int value) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public BaseBuffer retain() {
        return this;
    }

    @Override
    public BaseBuffer touch() {
        return this;
    }

    @Override
    public BaseBuffer discardSomeReadBytes() {
        return this;
    }

    @Override
    public BaseBuffer markReaderIndex() {
        return this;
    }

    @Override
    public BaseBuffer resetReaderIndex() {
        return this;
    }

    @Override
    public boolean isWritable(int size) {
        return false;
    }

    @Override
    public BaseBuffer writeInt(int value) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public BaseBuffer readBytes(int length) {
        return checkLength(length);
    }

    @Override
    public BaseBuffer ensureWritable(int minWritableBytes) {
        // Negative counts fail the precondition, ensureWritable(0) returns this, and any positive
        // count throws, because capacity cannot grow.
        Preconditions2.checkPositiveOrZero(minWritableBytes, "minWritableBytes");
        if (minWritableBytes != 0) {
            throw new IndexOutOfBoundsException();
        }
        return this;
    }

    @Override
    public BaseBuffer readerIndex(int readerIndex) {
        return checkIndex(readerIndex);
    }

    @Override
    public BaseBuffer writerIndex(int writerIndex) {
        return checkIndex(writerIndex);
    }

    @Override
    public BaseBuffer setIndex(int readerIndex, int writerIndex) {
        // The reader index is checked first, so setIndex(1, 0) fails on the reader before the
        // writer is looked at.
        checkIndex(readerIndex);
        return checkIndex(writerIndex);
    }

    @Override
    public BaseBuffer skipBytes(int length) {
        return checkLength(length);
    }

    @Override
    public BaseBuffer readRetainedSlice(int length) {
        return checkLength(length);
    }

    @Override
    public BaseBuffer writeIntLE(int value) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public BaseBuffer writeByte(int value) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public BaseBuffer writeChar(int value) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public BaseBuffer setShort(int index, int value) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public BaseBuffer setShortLE(int index, int value) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public BaseBuffer setMedium(int index, int value) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public BaseBuffer setMediumLE(int index, int value) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public BaseBuffer setInt(int index, int value) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public BaseBuffer setIntLE(int index, int value) {
        throw new IndexOutOfBoundsException();
    }

    /**
     * writeZero(0) returns this; any positive length throws.
     */
    @Override
    public BaseBuffer writeZero(int length) {
        return checkLength(length);
    }

    @Override
    public int ensureWritable(int minWritableBytes, boolean force) {
        Preconditions2.checkPositiveOrZero(minWritableBytes, "minWritableBytes");
        // Reports instead of throwing: 0 when nothing is needed and 1 otherwise, whatever the
        // force flag says. For example, ensureWritable(4, true) returns 1.
        return minWritableBytes == 0 ? 0 : 1;
    }

    @Override
    public int forEachByte(ByteVisitor byteVisitor) {
        // No byte is ever visited, so -1 comes back without calling the visitor.
        return -1;
    }

    @Override
    public long readLong() {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public long getUnsignedInt(int index) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public int getUnsignedMedium(int index) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public int getUnsignedShortLE(int index) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public int readInt() {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public int readIntLE() {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public int readUnsignedShort() {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public int getMedium(int index) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public int forEachByte(int index, int length, ByteVisitor byteVisitor) {
        checkRange(index, length);
        return -1;
    }

    @Override
    public boolean equals(Object obj) {
        // Equal to any BaseBuffer with no readable bytes, whatever its capacity, order or class.
        return obj instanceof BaseBuffer && !((BaseBuffer) obj).isReadable();
    }

    @Override
    public int compareTo(BaseBuffer buffer) {
        // Ranks below any buffer that has readable bytes, and ties with any buffer that has none.
        return buffer.isReadable() ? -1 : 0;
    }

    @Override
    public String toString() {
        return description;
    }

    @Override
    public int hashCode() {
        return 1;
    }

    @Override
    public BaseBuffer discardReadBytes() {
        return this;
    }

    @Override
    public boolean isDirect() {
        // True to match the direct NIO buffer behind every view.
        return true;
    }

    @Override
    public boolean hasMemoryAddress() {
        return MEMORY_ADDRESS != 0;
    }

    @Override
    public long memoryAddress() {
        // Throws when the static setup left MEMORY_ADDRESS at 0.
        if (!hasMemoryAddress()) {
            throw new UnsupportedOperationException();
        }
        return MEMORY_ADDRESS;
    }

    @Override
    public BaseBuffer clear() {
        return this;
    }

    @Override
    public BaseBuffer touch(Object hint) {
        return this;
    }

    @Override
    public BaseBuffer unwrap() {
        // There is no underlying buffer to expose.
        return null;
    }

    /**
     * Only index 0 is valid, because readable and writable bytes are both 0. For example,
     * readerIndex(0) returns this and writerIndex(1) throws.
     */
    public final BaseBuffer checkIndex(int index) {
        if (index != 0) {
            throw new IndexOutOfBoundsException();
        }
        return this;
    }

    public final BaseBuffer checkRange(int index, int length) {
        // The length is checked first, so a negative length fails the precondition before the
        // index is looked at. For example, (0, 0) passes, while (0, 3) and (2, 0) both throw.
        Preconditions2.checkPositiveOrZero(length, "length");
        if (index != 0 || length != 0) {
            throw new IndexOutOfBoundsException();
        }
        return this;
    }

    /**
     * Used by the relative read, write and skip calls, where no index is passed in; only a zero
     * length passes.
     */
    public final BaseBuffer checkLength(int length) {
        Preconditions2.checkPositiveOrZero(length, "length");
        if (length != 0) {
            throw new IndexOutOfBoundsException();
        }
        return this;
    }
}
