/*
 * Robolectric tests of the main menu. They cover the screen each button opens, the interstitial
 * taking the place of navigation when it is loaded, the ad setup, the share and rate intents, and
 * the back-press exit dialog. Each test gets a freshly set-up BTSMainActivity. Started activities
 * are read from the shadow's queue, where each getNextStartedActivity call removes one intent.
 */
package com.talmevia.callme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private BTSMainActivity main;

    @Before
    public void setUp() {
        // setup() carries the activity through create, start and resume, so its views and ad
        // helpers exist before each test.
        main = Robolectric.buildActivity(BTSMainActivity.class).setup().get();
    }

    /**
     * Clicks a button and returns the class name of the activity it started, or null if none
     * started. The started intent is removed from the queue here.
     */
    private String clickAndNextScreen(int buttonId) {
        main.findViewById(buttonId).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void callButtonsOpenTheirScreens() {
        // Each click's intent is removed before the next click, so the three checks never see one
        // another's screens.
        assertEquals(BTSSettings.class.getName(), clickAndNextScreen(R.id.startcallmain));
        assertEquals(BTSVideo_Call.class.getName(), clickAndNextScreen(R.id.startchat));
        assertEquals(BTSFakeCallVideosetTimer.class.getName(), clickAndNextScreen(R.id.callvideo));
    }

    @Test
    public void aLoadedInterstitialIsShownInsteadOfTheNextScreen() {
        // Marks the interstitial as loaded so the click takes the ad branch.
        main.interstitialAdHelper.interstitialAd.loaded = true;

        assertNull(clickAndNextScreen(R.id.startcallmain));
        // Showing the ad leaves it no longer loaded, so a second click would navigate instead.
        assertFalse(main.interstitialAdHelper.isLoaded());
    }

    @Test
    public void adsAreRequestedAndTheBannerIsPlaced() {
        // The interstitial's unit id comes from the admob_inter string, and an ad request already
        // exists by the end of setup.
        assertEquals(main.getString(R.string.admob_inter), main.interstitialAdHelper.adUnitId);
        assertNotNull(main.interstitialAdHelper.interstitialAd.request);
        // One child in the banner container means exactly one banner view was added.
        assertEquals(1, main.adBannerLayout.getChildCount());
    }

    @Test
    public void shareOffersTheStoreLink() {
        main.findViewById(R.id.shareappmain).performClick();

        Intent chooser = shadowOf(main).getNextStartedActivity();
        // The chooser wraps the actual share intent in EXTRA_INTENT, which the next lines unpack
        // and check.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // The expected text is STORE_PAGE followed by the test package name.
        assertEquals("https://play.google.com/store/apps/details?id=com.talmevia.callme",
                share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void rateOpensTheStorePageOrItsWebPageWithoutAStore() {
        main.findViewById(R.id.rateappmain).performClick();
        // By default Robolectric starts any intent, so the first attempt with the market URI
        // succeeds.
        assertEquals("market://details?id=com.talmevia.callme",
                shadowOf(main).getNextStartedActivity().getDataString());

        // no store app: only a browser takes the page
        shadowOf(main.getApplication()).checkActivities(true);
        // With checkActivities on, startActivity throws for any intent that nothing resolves. The
        // market URI therefore fails, and the click falls back to the https page registered here.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.Browser";
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=com.talmevia.callme")), browser);
        main.findViewById(R.id.rateappmain).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.talmevia.callme",
                shadowOf(main).getNextStartedActivity().getDataString());
    }

    /**
     * Presses back and returns the dialog this raised, after checking that it is showing with the
     * exit title.
     */
    private AlertDialog pressBack() {
        main.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Exit Application?", shadowOf(dialog).getTitle().toString());
        return dialog;
    }

    @Test
    public void backAsksAndYesClosesTheMenu() {
        pressBack().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Running the main looper lets the dialog's queued click handling finish before the
        // activity's state is checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(main.isFinishing());
    }

    @Test
    public void backAsksAndNoKeepsTheMenu() {
        AlertDialog dialog = pressBack();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // No dismisses only the dialog; the main activity keeps running.
        assertFalse(dialog.isShowing());
        assertFalse(main.isFinishing());
    }
}
