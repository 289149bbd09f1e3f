/*
 * A visitor that sets the enabled flag, fixed at construction, on the target of each visited
 * server state.
 */
package unnamed;

public class ToggleCallback implements Server.StateVisitor {

    public final boolean enabled;

    public ToggleCallback(Server server, boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public void visit(Server.State state) {
        state.target.setEnabled(enabled);
    }
}
