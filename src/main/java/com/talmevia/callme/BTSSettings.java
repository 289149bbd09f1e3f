/*
 * Builds the settings screen. It prepares an interstitial ad the same way as the main screen,
 * shows a banner, gives the done button a click listener and fills a RecyclerView with six profile
 * items built from drawable resources. The static setInterstitialCallback attaches an
 * InterstitialCallback to the helper. It must run after onCreate, because the helper is null until
 * then.
 */
package com.talmevia.callme;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.List;

import unnamed.AdRequest;
import unnamed.BannerAdHelper;
import unnamed.ProfileItem;
import unnamed.ProfileAdapter;
import unnamed.InterstitialAdHelper;
import unnamed.CallClickListener2;
import unnamed.InterstitialCallback;

/**
 * Settings Menu Class Extensions
 */
public class BTSSettings extends Activity {

    public InterstitialAdHelper interstitialAdHelper;
    public RecyclerView recyclerView;
    public Button doneButton;

    /**
     * Static and given the activity explicitly; calling it before onCreate throws a
     * NullPointerException on the null helper.
     */
    public static void setInterstitialCallback(BTSSettings settings) {
        settings.interstitialAdHelper.setAdListener(new InterstitialCallback(settings));
    }

    /**
     * Sets up the ads, the done button and the list
     * @param savedInstanceState saved state
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bts_settings);

        AdRequest adRequest = new AdRequest.Builder().build();

        // prepare interstitial ad
        interstitialAdHelper = new InterstitialAdHelper(this);
        interstitialAdHelper.setAdUnitId(getString(R.string.admob_inter));
        interstitialAdHelper.interstitialAd.load(adRequest.parameters);

        // init done button and banner
        doneButton = findViewById(R.id.Done);
        RelativeLayout adBannerLayout = findViewById(R.id.adView2);
        BannerAdHelper.getInstance().show(adBannerLayout, this);

        // assign click listeners to buttons
        doneButton.setOnClickListener(new CallClickListener2(BTSSettings.this));

        // create recycler view and load items
        recyclerView = findViewById(R.id.classification_select);
        // Arrays.asList returns a fixed-size list, so adding or removing items later throws
        // UnsupportedOperationException.
        List<ProfileItem> categories = Arrays.asList(
                new ProfileItem(R.drawable.talmevia),
                new ProfileItem(R.drawable.ryantoys),
                new ProfileItem(R.drawable.diana),
                new ProfileItem(R.drawable.vlad),
                new ProfileItem(R.drawable.sisbro),
                new ProfileItem(R.drawable.jojosiwa));

        recyclerView.setAdapter(new ProfileAdapter(BTSSettings.this, categories));
        // Without a layout manager the RecyclerView lays out nothing; LinearLayoutManager with
        // only a context stacks the items vertically.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }
}
