/*
 * Holds one shared SharedState, created when this class is first initialized.
 */
package unnamed;

public final class InstanceHolder {
    public static final SharedState INSTANCE = new SharedState();
}
