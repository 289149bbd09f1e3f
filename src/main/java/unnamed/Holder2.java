/*
 * Mutable pair of a value and the executor it is grouped with.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class Holder2<T> {
    public T value;
    public Executor executor;

    public Holder2(T obj, Executor executor) {
        this.value = obj;
        this.executor = executor;
    }
}
