/*
 * Deprecated empty interface with no methods, usable only as a type.
 */
package unnamed;

@Deprecated
public interface DeprecatedMarker {
}
