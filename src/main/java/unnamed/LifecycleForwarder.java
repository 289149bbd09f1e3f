/*
 * Passes open and close events first to an optional listener and then to the activity host; pause
 * and resume are accepted and ignored.
 */
package unnamed;

public final class LifecycleForwarder implements LifecycleListener {

    public ActivityHost host;

    public LifecycleListener listener;

    public LifecycleForwarder(ActivityHost host, LifecycleListener listener) {
        this.host = host;
        this.listener = listener;
    }

    @Override
    public final void onClose() {
        LifecycleListener listener = this.listener;
        // A null listener is skipped, but the host is still notified; host must be non-null or
        // handleClose throws a NullPointerException.
        if (listener != null) {
            listener.onClose();
        }
        this.host.handleClose();
    }

    @Override
    public final void onOpen() {
        LifecycleListener listener = this.listener;
        if (listener != null) {
            listener.onOpen();
        }
        this.host.handleOpen();
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void onResume() {
    }
}
