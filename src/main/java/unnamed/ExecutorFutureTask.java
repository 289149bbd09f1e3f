/*
 * Wraps a Runnable or Callable as a promise that completes itself when run. run claims the empty
 * result slot as UNCANCELLABLE, executes the work and records the value or thrown cause. cancel
 * competes for the same slot with a compare-and-set from null, so whichever comes first wins.
 * trySuccess and tryFailure return false and setValue throws, so outcomes go through setSuccess
 * and setFailure, which swap the task field for a state marker.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.RunnableFuture;

public class ExecutorFutureTask<V> extends AbstractPromise<V> implements RunnableFuture<V> {

    public static final Runnable COMPLETED_MARKER = new StateMarker("COMPLETED");
    public static final Runnable CANCELLED_MARKER = new StateMarker("CANCELLED");
    public static final Runnable FAILED_MARKER = new StateMarker("FAILED");

    /**
     * Holds the Runnable or Callable until an outcome is set, then a marker; execute dispatches on
     * its runtime type.
     */
    public Object task;

    public ExecutorFutureTask(EventExecutor executor, Runnable task) {
        super(executor);
        this.task = task;
    }

    public ExecutorFutureTask(EventExecutor executor, Callable<V> callable) {
        super(executor);
        this.task = callable;
    }

    public ExecutorFutureTask(EventExecutor executor, Runnable task, V result) {
        super(executor);
        // A non-null result wraps the Runnable so execute returns that result; a null result
        // leaves execute returning null.
        this.task = result == null ? task : new RunnableWithResult<>(task, result);
    }

    @Override
    public final boolean trySuccess(V result) {
        return false;
    }

    @Override
    public final boolean tryFailure(Throwable cause) {
        return false;
    }

    @Override
    public final MutableFuture<V> setValue(V result) {
        throw new IllegalStateException();
    }

    public final MutableFuture<V> setFailure(Throwable cause) {
        super.setException(cause);
        // Swapping in the marker drops the finished work, and describe then prints FAILED as the
        // task.
        task = FAILED_MARKER;
        return this;
    }

    public final MutableFuture<V> setSuccess(V result) {
        super.setValue(result);
        task = COMPLETED_MARKER;
        return this;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // Succeeds only while the slot is still null, so a task already claimed by run or
        // completed cannot be cancelled.
        boolean cancelled = RESULT_UPDATER.compareAndSet(this, null, CANCELLED);
        if (cancelled) {
            if (hasWaiters()) {
                notifyWaiters();
            }
        }

        Runnable task = CANCELLED_MARKER;
        if (cancelled) {
            this.task = task;
        }

        return cancelled;
    }

    public final V execute() throws Exception {
        Object task = this.task;
        // RunnableWithResult is a Callable, so tasks built with a non-null result take this
        // branch.
        if (task instanceof Callable) {
            return ((Callable<V>) task).call();
        } else {
            ((Runnable) task).run();
            return null;
        }
    }

    public final boolean trySetUncancellable() {
        // Claiming the empty slot makes a later cancel's compare-and-set from null fail.
        if (RESULT_UPDATER.compareAndSet(this, null, UNCANCELLABLE)) {
            return true;
        }
        // only refuse when the task has already been cancelled
        Object result = this.result;
        return !isCancelled0(result) || !isDone0(result);
    }

    @Override
    public void run() {
        try {
            if (trySetUncancellable()) {
                V result = execute();
                setSuccess(result);
            }
        } catch (Throwable cause) {
            // Any Throwable from execute or setSuccess, Errors included, becomes the failure.
            setFailure(cause);
        }
    }

    @Override
    public StringBuilder describe() {
        final StringBuilder buf = new StringBuilder(64);

        buf.append(ObjectIds.simpleClassName(this));
        buf.append('@').append(Integer.toHexString(hashCode()));

        Object result = this.result;
        if (result == SUCCESS) {
            buf.append("(success)");
        } else if (result == UNCANCELLABLE) {
            buf.append("(uncancellable)");
        } else if (result instanceof AbstractPromise.Failure) {
            buf.append("(failure: ")
                    .append(((AbstractPromise.Failure) result).cause)
                    .append(')');
        } else if (result != null) {
            buf.append("(success: ")
                    .append(result)
                    .append(')');
        } else {
            buf.append("(incomplete)");
        }

        // Turns the closing parenthesis into a comma so the task joins the same group, e.g.
        // (incomplete, task: ...).
        buf.setCharAt(buf.length() - 1, ',');
        return buf.append(" task: ")
                .append(task)
                .append(')');
    }

    @Override
    public final int hashCode() {
        // Identity-based like equals, so two distinct tasks never compare equal whatever their
        // state.
        return System.identityHashCode(this);
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj;
    }

    /**
     * Adapts a Runnable to Callable by running it and returning the fixed result.
     */
    private static final class RunnableWithResult<T> implements Callable<T> {
        public final Runnable task;
        public final T result;

        public RunnableWithResult(Runnable task, T result) {
            this.task = task;
            this.result = result;
        }

        @Override
        public T call() {
            task.run();
            return result;
        }

        @Override
        public String toString() {
            return FieldHelper.newBuilder("Callable(task: ").append(task).append(", result: ").append(result).append(')').toString();
        }
    }

    /**
     * No-op Runnable whose toString is its state name, so describe shows COMPLETED, FAILED or
     * CANCELLED in place of the task.
     */
    private static class StateMarker implements Runnable {

        public final String name;

        public StateMarker(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }

        @Override
        public void run() {
        }
    }
}
