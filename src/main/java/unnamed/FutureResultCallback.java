/*
 * Records the outcome of an asynchronous call on a shared tracker, setting status 1 on success and
 * -1 on failure; the result value and throwable themselves are discarded.
 */
package unnamed;

public final class FutureResultCallback implements ResultCallback {

    public final StatusTracker tracker;

    public FutureResultCallback(StatusTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void onResult(Object obj) {
        this.tracker.status.set(1);
    }

    @Override
    public final void onFailure(Throwable th) {
        this.tracker.status.set(-1);
    }
}
