/*
 * Packages a release of a handle by its owner, with the flag set to true, as a Runnable to run
 * later.
 */
package unnamed;

public class DeferredCloseRunnable implements Runnable {
    public final Owner3 owner;
    public final Handle handle;

    public DeferredCloseRunnable(Owner3 owner, Handle handle) {
        this.owner = owner;
        this.handle = handle;
    }

    @Override
    public void run() {
        Owner3.release(owner, handle, true);
    }
}
