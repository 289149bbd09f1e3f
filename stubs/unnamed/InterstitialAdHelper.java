package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the ads SDK's interstitial, which is not rebuilt here. No ad is ever filled:
 * {@link #isLoaded()} answers false unless a test's own call sets {@code interstitialAd.loaded}.
 * Showing a loaded one tells its listener, after show() returns, that it closed.
 */
public final class InterstitialAdHelper {

    public final Interstitial interstitialAd = new Interstitial();
    public String adUnitId;

    public InterstitialAdHelper(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdEventListener listener) {
        interstitialAd.listener = listener;
    }

    public boolean isLoaded() {
        return interstitialAd.loaded;
    }

    /** The interstitial that loads and shows. */
    public static final class Interstitial {
        public boolean loaded;
        public Bundle request;
        public AdEventListener listener;

        /** Asks for an ad; no ad network answers, so it stays unloaded. */
        public void load(Bundle request) {
            this.request = request;
        }

        public void show() {
            if (!loaded) {
                return;
            }
            loaded = false;
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.onAdClosed();
                    }
                }
            });
        }
    }
}
