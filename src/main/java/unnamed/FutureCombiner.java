package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

/**
 * Callable that blocks on the first future for its ResponseData and on the second for an
 * AdPayload, then joins them into one CombinedResponse.
 */
public final class FutureCombiner implements Callable {
    public final ListenableFuture firstFuture;
    public final ListenableFuture secondFuture;

    @Override
    public final Object call() throws InterruptedException, ExecutionException {
        // get is called twice on the second future, and after completion both calls return the
        // same payload; a failed future surfaces as ExecutionException.
        return new CombinedResponse(
                ((ResponseData) firstFuture.get()),
                ((AdPayload) secondFuture.get()).json,
                ((AdPayload) secondFuture.get()).info
        );
    }

    public FutureCombiner(final ListenableFuture firstFuture, final ListenableFuture secondFuture) {
        this.firstFuture = firstFuture;
        this.secondFuture = secondFuture;
    }
}
