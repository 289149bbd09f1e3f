/*
 * Holds one shared Registry, created when this class initializes.
 */
package unnamed;

public final class RegistryHolder2 {

  public static final Registry instance = new Registry();
}
