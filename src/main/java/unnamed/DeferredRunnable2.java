package unnamed;

/**
 * Passes the stored flag to the session's handler when run.
 */
public class DeferredRunnable2 implements Runnable {

    public final Session runnableTarget;

    public final boolean enabled;


    public DeferredRunnable2(final Session runnable, final boolean enabled0) {
        runnableTarget = runnable;
        enabled = enabled0;
    }

    @Override
    public void run() {

            // Passes the flag fixed at construction, not any current state.
            runnableTarget.handler.onChanged(enabled);
        }

}
