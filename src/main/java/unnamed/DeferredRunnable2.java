package unnamed;

/**
 * Passes the stored flag to the session's handler when run.
 */
public class DeferredRunnable2 implements Runnable {

    public final Session session;

    public final boolean enabled;


    public DeferredRunnable2(final Session session, final boolean enabled) {
        this.session = session;
        this.enabled = enabled;
    }

    @Override
    public void run() {

            // Passes the flag fixed at construction, not any current state.
            session.handler.onChanged(enabled);
        }

}
