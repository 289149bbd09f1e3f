/*
 * Opens the app's own store listing, first as a market: URI and, if no activity handles that, as
 * the https store page.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.talmevia.callme.BTSMainActivity;

/**
 * Opens the app's store page in the store app, or over https where no store app is there.
 */
public class RateAppClickListener implements View.OnClickListener {
    /**
     * The share button also uses this prefix and sends it, followed by the package name, as its
     * text.
     */
    public static final String STORE_PAGE = "https://play.google.com/store/apps/details?id=";

    public final BTSMainActivity main;

    public RateAppClickListener(BTSMainActivity main) {
        this.main = main;
    }

    @Override
    public void onClick(View v) {
        String packageName = main.getPackageName();
        try {
            main.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            main.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(STORE_PAGE + packageName)));
        }
    }
}
