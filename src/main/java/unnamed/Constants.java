/*
 * Holds one shared Defaults instance, created once when the class is first loaded.
 */
package unnamed;

public final class Constants {
    public static final Defaults INSTANCE = new Defaults();
}
