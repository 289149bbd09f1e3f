package unnamed;

/**
 * Stand-in for the ads SDK's ad listener, which is not rebuilt here: only the event that the app
 * handles.
 */
public abstract class AdEventListener {

    public void onAdClosed() {
    }
}
