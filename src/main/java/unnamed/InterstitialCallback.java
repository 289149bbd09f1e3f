/*
 * Listens for ads on the settings screen. When the interstitial closes, it opens the call timer,
 * so the ad delays the step to the timer rather than replacing it.
 */
package unnamed;

import android.content.Intent;

import com.talmevia.callme.BTSFakeCallVideosetTimer;
import com.talmevia.callme.BTSSettings;

/**
 * Once the settings' interstitial closes, goes on to the call timer.
 */
public class InterstitialCallback extends AdEventListener {
    public final BTSSettings settings;

    public InterstitialCallback(BTSSettings settings) {
        this.settings = settings;
    }

    @Override
    public void onAdClosed() {
        settings.startActivity(new Intent(settings, BTSFakeCallVideosetTimer.class));
    }
}
