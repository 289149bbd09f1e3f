/*
 * Pool creator that builds each PooledTask from its handle and null.
 */
package unnamed;

public final class PooledTaskFactory implements BufferPool.Creator {

    @Override
    public Object newObject(BufferPool.Handle handle) {
        return new PooledTask(handle, null);
    }
}
