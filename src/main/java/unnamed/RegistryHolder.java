/*
 * Holds a single TtcProvider, made when the class is initialised and shared through a static
 * field.
 */
package unnamed;

public final class RegistryHolder {
    public static final TtcProvider registry = new TtcProvider();
}
