/*
 * Callback that closes the host's delegate when invoked; if the host has no delegate, it does
 * nothing.
 */
package unnamed;

public final class ClosingTask implements SimpleCallback {
    public final ActivityHost owner;

    public ClosingTask(ActivityHost owner) {
        this.owner = owner;
    }

    @Override
    public final void invoke() {
        if (owner.getDelegate() != null) {
            owner.getDelegate().close();
        }
    }
}
