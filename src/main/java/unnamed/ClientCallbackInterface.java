/*
 * Marker interface that narrows CallbackBase without adding any methods.
 */
package unnamed;

public interface ClientCallbackInterface extends CallbackBase {
}
