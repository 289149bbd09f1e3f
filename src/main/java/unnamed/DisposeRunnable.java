/*
 * When run, disposes the owner task's connection context, which must be a
 * ConnectionManager.ConnectContext or the cast throws.
 */
package unnamed;

public class DisposeRunnable
        implements Runnable {

    public final ConnectionTask owner;

    public DisposeRunnable(ConnectionTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        ((ConnectionManager.ConnectContext)
                owner.context)
                .dispose();
    }
}
