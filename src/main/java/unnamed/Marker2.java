/*
 * Empty interface with no methods; implementing it only adds a type tag.
 */
package unnamed;

public interface Marker2 {
}
