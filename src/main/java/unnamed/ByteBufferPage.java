/*
 * Paged buffer backed by direct ByteBuffers. readPage reserves memory and then allocates a page of
 * the given size, releasePage frees a page, and seekTo reallocates the buffer to a new size. After
 * a resize, the cached capacity and address are taken from the new buffer.
 */
package unnamed;

import java.nio.ByteBuffer;

public class ByteBufferPage extends DirectPagedBuffer {
    public ByteBufferPage(BufferPool block, int offset, int length) {
        super(block, offset, length);
    }

    @Override
    public ByteBuffer readPage(int idx) {
        // The reservation comes before allocation and is released in the catch block if allocation
        // fails, so the reserved amount stays matched to what was actually allocated.
        Logger2.reserveMemory(idx);
        ByteBuffer buf;
        try {
            buf = DirectBuffers.allocate(idx);
        } catch (Throwable t) {
            Logger2.releaseMemory(idx);
            Logger2.rethrow(t);
            // The null assignment keeps buf definitely assigned for the compiler; the method
            // returns null only if rethrow returns normally.
            buf = null;
        }
        return buf;
    }

    public ByteBuffer wrapBuffer(ByteBuffer buf, int remaining) {
        return Logger2.reallocate(buf, remaining);
    }

    @Override
    public void releasePage(ByteBuffer buf) {
        Logger2.free(buf);
    }

    @Override
    public PagedBuffer seekTo(int newOffset) {
        checkCapacity(newOffset);
        // When the requested size equals the current capacity, nothing is reallocated.
        if (newOffset == capacity)
            return this;

        trimToCapacity(newOffset);

        ByteBuffer dup = wrapBuffer(buffer, newOffset);
        buffer = dup;
        // The cached tmpBuffer is dropped along with the old buffer, then capacity and address are
        // read back from the new one.
        tmpBuffer = null;

        capacity = dup.remaining();
        address = Logger2.bufferAddress(dup);
        return this;
    }
}
