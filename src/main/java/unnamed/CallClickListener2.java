/*
 * Handles a click on the settings activity by showing the interstitial ad if one is loaded, or
 * otherwise starting the timer activity directly.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.talmevia.callme.BTSFakeCallVideosetTimer;
import com.talmevia.callme.BTSSettings;

public class CallClickListener2 implements View.OnClickListener {
    public final BTSSettings settings;

    public CallClickListener2(BTSSettings settings) {
        this.settings = settings;
    }

    @Override
    public void onClick(View v) {
        // When the ad is shown, no activity is started here; either way the interstitial callback
        // is set afterwards on the same settings activity.
        if (this.settings.interstitialAdHelper.isLoaded()) {
            this.settings.interstitialAdHelper.interstitialAd.show();
        } else {
            this.settings.startActivity(new Intent(this.settings, BTSFakeCallVideosetTimer.class));
        }
        BTSSettings.setInterstitialCallback(this.settings);
    }
}
