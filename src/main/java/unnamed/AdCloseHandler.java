/*
 * Forwards a close notification to the host's current controller and does nothing when the host
 * has no controller.
 */
package unnamed;

public final class AdCloseHandler implements CloseListener {
    public final ActivityHost host;

    public AdCloseHandler(ActivityHost activityHost) {
        this.host = activityHost;
    }

    @Override
    public final void notifyClosed() {
        if (this.host.getController() != null) {
            this.host.getController().onClosed();
        }
    }
}
