/*
 * Result that can be completed from outside with a value or an exception, and that accepts
 * callbacks.
 */
package unnamed;

public interface MutableFuture<V> extends FutureResult<V> {
    MutableFuture<V> setValue(V value);

    MutableFuture<V> addCallback(ResultListener<? extends FutureResult<? super V>> callback);

    boolean setException(Throwable exception);

    boolean isDone();

    boolean trySet(V value);
}
