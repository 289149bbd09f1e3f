/*
 * Builds a plain-text ACTION_SEND intent carrying the store page link for this package and starts
 * it inside a system chooser titled with the share_app string.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.talmevia.callme.BTSMainActivity;
import com.talmevia.callme.R;

/**
 * Offers the app's store link to other apps.
 */
public class ShareAppClickListener implements View.OnClickListener {
    public final BTSMainActivity main;

    public ShareAppClickListener(BTSMainActivity main) {
        this.main = main;
    }

    @Override
    public void onClick(View v) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT, RateAppClickListener.STORE_PAGE + main.getPackageName());
        // Wrapping the intent in createChooser makes the system show the app picker every time
        // instead of going to a remembered default app.
        main.startActivity(Intent.createChooser(share, main.getString(R.string.share_app)));
    }
}
