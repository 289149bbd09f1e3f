/*
 * Forwards the outcome of a finished Future to the delegate held inside a callback, which run
 * casts to ForwardingCallback, so any other Delegate makes run throw ClassCastException. Exactly
 * one of onFailure or onSuccess is called per run.
 */
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class FutureCallbackRunnable<V> implements Runnable {
    public final Future<V> future;
    public final Delegate<? super V> callback;

    public FutureCallbackRunnable(Future<V> future, Delegate<? super V> callback) {
        this.future = future;
        this.callback = callback;
    }

    @Override
    public void run() {
        // Fast path: the future can report its failure without being unwrapped
        if (this.future instanceof FailureAccess) {
            Object failure = ((FailureAccess) this.future).getFailure();
            // A null failure means no failure was recorded here, so run falls through to the
            // normal unwrapping path below.
            if (failure != null) {
                ((ForwardingCallback) this.callback).delegate.onFailure((Throwable) failure);
                return;
            }
        }

        Object result;
        try {
            // Any RuntimeException or Error thrown here, including from this done check, goes to
            // onFailure instead of escaping run.
            Preconditions2.checkState(this.future.isDone(), "Future was expected to be done: %s", this.future);

            result = Preconditions2.getDone(this.future);
        } catch (ExecutionException e) {
            ((ForwardingCallback) this.callback).delegate.onFailure(e.getCause());
            return;
        } catch (RuntimeException | Error e) {
            ((ForwardingCallback) this.callback).delegate.onFailure(e);
            return;
        }

        ((ForwardingCallback) this.callback).delegate.onSuccess(result);
    }

    @Override
    public String toString() {
        // The string form names only the callback, not the future.
        ToStringHelper helper = Preconditions2.toStringHelper(this);
        helper.addValue(this.callback);
        return helper.toString();
    }
}
