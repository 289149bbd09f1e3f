/*
 * Holds a dispatcher and a payload so that a later run() passes both to the static Handle.dispatch
 * call.
 */
package unnamed;

public final class BoundDispatchRunnable implements Runnable {
    
    public final Handle dispatcher;
    public final Object payload;
    
    public BoundDispatchRunnable(final Handle dispatcher, final Object payload) {
        this.dispatcher = dispatcher;
        this.payload = payload;
    }
    
    @Override
    public void run() {
        Handle.dispatch(this.dispatcher, this.payload);
    }
}
