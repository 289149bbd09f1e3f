/*
 * Wraps each handle the pool passes in a new Handle.Impl.
 */
package unnamed;

public final class BufferFactory implements BufferPool.Creator {
    @Override
    public Object create(BufferPool.Handle handle) {
        return new Handle.Impl(handle, null);
    }
}
