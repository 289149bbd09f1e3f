/*
 * Marker interface that adds no members to CallbackBase.
 */
package unnamed;

public interface ResultCallback2 extends CallbackBase {
}
