/*
 * Creates a ByteBufferAllocator on a fresh ByteBufferPool.
 */
package unnamed;

public class BufferAllocatorFactory implements AllocatorFactory {

    @Override
    public Allocator allocate(int numBuffers) {
        // Clamps to 4096..1048576 segments; e.g. 100 becomes 4096.
        int numSegments = Math.min(0x100000, Math.max(4096, numBuffers));
        return new ByteBufferAllocator(new ByteBufferPool(), numSegments);
    }

}
