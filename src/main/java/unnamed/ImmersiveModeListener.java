/*
 * Callback told whether immersive mode is now on or off.
 */
package unnamed;

public interface ImmersiveModeListener {

    void onImmersiveModeUpdated(boolean immersive);
}
