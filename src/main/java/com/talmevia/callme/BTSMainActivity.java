/*
 * Builds the main screen. It inflates the layout, creates an interstitial ad helper with the ad
 * unit id from string resources and starts loading it with the parameters of one ad request, then
 * shows a banner in the banner layout. Five buttons each get a click listener that receives this
 * activity. Pressing back does not run the default back handling; it opens a confirmation dialog
 * whose two buttons also get listeners that receive the activity.
 */
package com.talmevia.callme;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.widget.Button;
import android.widget.RelativeLayout;

import unnamed.AdRequest;
import unnamed.BannerAdHelper;
import unnamed.ChatClickListener;
import unnamed.InterstitialAdHelper;
import unnamed.CallVideoClickListener;
import unnamed.CallClickListener;
import unnamed.ShareAppClickListener;
import unnamed.RateAppClickListener;
import unnamed.ExitNoClickListener;
import unnamed.ExitYesClickListener;

/**
 * Main Application Class Extensions
 */
public class BTSMainActivity extends Activity {

    /**
     * These fields are public, so any class handed this activity can reach the helper, the buttons
     * and the banner layout.
     */
    public InterstitialAdHelper interstitialAdHelper;
    public Button startCallButton, startChatButton, callVideoButton, shareAppButton, rateAppButton;
    public RelativeLayout adBannerLayout;

    /**
     * Sets up the ads and the buttons
     * @param savedInstanceState saved state
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or they return null and the
        // listener setup fails.
        setContentView(R.layout.bts_main);

        AdRequest adRequest = new AdRequest.Builder().build();

        // prepare interstitial ad
        interstitialAdHelper = new InterstitialAdHelper(this);
        // The ad unit id is set before load is called, so the request goes to the unit named in
        // resources.
        interstitialAdHelper.setAdUnitId(getString(R.string.admob_inter));
        interstitialAdHelper.interstitialAd.load(adRequest.parameters);

        // show banner ad
        adBannerLayout = findViewById(R.id.ad_banner_main);
        // The banner is shown through a shared instance from getInstance rather than a helper
        // owned by this activity.
        BannerAdHelper.getInstance().show(adBannerLayout, this);

        // init buttons
        startCallButton = findViewById(R.id.startcallmain);
        startChatButton = findViewById(R.id.startchat);
        callVideoButton = findViewById(R.id.callvideo);
        shareAppButton = findViewById(R.id.shareappmain);
        rateAppButton = findViewById(R.id.rateappmain);

        // assign click listeners to buttons
        startChatButton.setOnClickListener(new ChatClickListener(BTSMainActivity.this));
        callVideoButton.setOnClickListener(new CallVideoClickListener(BTSMainActivity.this));
        startCallButton.setOnClickListener(new CallClickListener(BTSMainActivity.this));
        shareAppButton.setOnClickListener(new ShareAppClickListener(BTSMainActivity.this));
        rateAppButton.setOnClickListener(new RateAppClickListener(BTSMainActivity.this));

    }

    /**
     * On back click
     */
    @Override
    public void onBackPressed(){
        // show confirmation alert
        AlertDialog.Builder builder=new AlertDialog.Builder(this);
        builder.setTitle("Exit Application?");
        // Because the dialog is not cancelable, back or an outside touch cannot dismiss it, so it
        // only closes through Yes or No.
        builder.setMessage("Click yes to exit!")
                .setCancelable(false)
                .setPositiveButton("Yes", new ExitYesClickListener(BTSMainActivity.this))
                .setNegativeButton("No", new ExitNoClickListener(BTSMainActivity.this));
        AlertDialog alertDialog=builder.create();
        // super.onBackPressed is never called here, so back alone does not finish the activity.
        alertDialog.show();
    }
}
