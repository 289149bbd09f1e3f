/*
 * Marker interface that adds no members to Extension.
 */
package unnamed;

public interface CallbackExtension extends Extension {
}
