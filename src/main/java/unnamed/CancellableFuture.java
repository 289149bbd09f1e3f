package unnamed;

import java.util.concurrent.ScheduledFuture;

/**
 * Holds a reference to a {@link ScheduledFuture}
 * and cancels it when notified.
 */
public class CancellableFuture
	implements Subscription<Result3>
{
    /**
     * Held {@link java.util.concurrent.Future}.
     */
    public final ScheduledFuture future;

    /**
     * @param scheduler unused
     * @param future    the {@link java.util.concurrent.Future} to cancel
     */
	public CancellableFuture(Scheduler2 scheduler, ScheduledFuture future) {
        this.future = future;
    }

    /**
     * Cancels {@link #future} without interrupting it.
     *
     * @param incoming the notifying {@link Observer}
     */
    @Override
    public void onComplete(Observer<Result3> incoming) {
        future.cancel(false);
    }
}
