/*
 * Marker interface extending CallbackBase with no methods of its own.
 */
package unnamed;

public interface DispatchListener extends CallbackBase {

}
