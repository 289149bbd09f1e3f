/*
 * When run, calls cleanUp on the target reached through the owner's holder.
 */
package unnamed;

public final class CleanupRunnable implements Runnable {
    public final CleanupOwner owner;

    public CleanupRunnable(CleanupOwner owner) {
        this.owner = owner;
    }

    @Override public final void run() {
        owner.holder.target.cleanUp();
    }
}
