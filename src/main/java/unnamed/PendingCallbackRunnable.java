/*
 * Runs the pending callback that the manager's holder contains when run() executes; an empty
 * holder makes the run do nothing.
 */
package unnamed;

public class PendingCallbackRunnable implements Runnable {
    
    public final CallbackManager manager;
    
    @Override
    public void run() {
        final PendingCallback pendingCallback = (PendingCallback)this.manager.callbackHolder.get();
        if (pendingCallback != null) {
            pendingCallback.invoke();
        }
    }
    
    public PendingCallbackRunnable(final CallbackManager manager) {
        this.manager = manager;
    }
}
