/*
 * Holds one shared Defaults instance, created when the class loads.
 */
package unnamed;

public final class DefaultsHolder {
    public static final Defaults INSTANCE = new Defaults();
}
