/*
 * Runnable that passes a boolean, fixed at construction, to the control's update method each time
 * it runs.
 */
package unnamed;

public class DelayedRunnable implements Runnable {

    public final ConnectRequest.Control listener;
    public final boolean enabled;

    public DelayedRunnable(ConnectRequest.Control control, boolean enabled) {
        this.listener = control;
        this.enabled = enabled;
    }

    @Override
    public void run() {
        this.listener.update(this.enabled);
    }
}
