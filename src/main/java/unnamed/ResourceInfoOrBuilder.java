/*
 * Marker interface extending CallbackBase that adds no members.
 */
package unnamed;

public interface ResourceInfoOrBuilder extends CallbackBase {}
