/*
 * Handles a main menu button. A click either shows the interstitial, if one is loaded, or opens
 * the target screen, never both. Subclasses choose the target through the protected constructor.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.talmevia.callme.BTSMainActivity;
import com.talmevia.callme.BTSSettings;

/**
 * Opens the next screen from the main menu, or shows the menu's interstitial instead when one is
 * loaded.
 */
public class CallClickListener implements View.OnClickListener {
    public final BTSMainActivity main;
    public final Class<?> next;

    /**
     * The public constructor targets BTSSettings.
     */
    public CallClickListener(BTSMainActivity main) {
        this(main, BTSSettings.class);
    }

    protected CallClickListener(BTSMainActivity main, Class<?> next) {
        this.main = main;
        this.next = next;
    }

    @Override
    public void onClick(View v) {
        // When the ad is shown, no activity is started by this click.
        if (main.interstitialAdHelper.isLoaded()) {
            main.interstitialAdHelper.interstitialAd.show();
        } else {
            main.startActivity(new Intent(main, next));
        }
    }
}
