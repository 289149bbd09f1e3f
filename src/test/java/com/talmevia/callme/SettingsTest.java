/*
 * Robolectric tests of the settings screen. They cover the profile list's pictures and their
 * order, the ad setup, and that both Done and a profile tap open the call timer, either at once or
 * only after a loaded interstitial has closed.
 */
package com.talmevia.callme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private BTSSettings settings;

    @Before
    public void setUp() {
        settings = Robolectric.buildActivity(BTSSettings.class).setup().get();
    }

    private String nextScreen() {
        // Removes the next started activity from the queue and returns its class name, or null if
        // nothing was started.
        Intent next = shadowOf(settings).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void listsTheSixProfilePicturesInOrder() {
        int[] pictures = {R.drawable.talmevia, R.drawable.ryantoys, R.drawable.diana,
                R.drawable.vlad, R.drawable.sisbro, R.drawable.jojosiwa};
        // room for the whole list
        settings.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        // Laying the list out in a 320 by 2000 area attaches all six rows as children at once.
        settings.recyclerView.layout(0, 0, 320, 2000);
        assertEquals(pictures.length, settings.recyclerView.getChildCount());
        for (int i = 0; i < pictures.length; i++) {
            ImageView image = (ImageView) settings.recyclerView.getChildAt(i);
            // Each row's drawable is matched by the resource id it was created from, with row i
            // checked against pictures[i].
            assertEquals(pictures[i], shadowOf(image.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void adsAreRequestedAndTheBannerIsPlaced() {
        assertEquals(settings.getString(R.string.admob_inter), settings.interstitialAdHelper.adUnitId);
        assertNotNull(settings.interstitialAdHelper.interstitialAd.request);
        assertEquals(1, ((ViewGroup) settings.findViewById(R.id.adView2)).getChildCount());
    }

    @Test
    public void doneOpensTheTimer() {
        settings.doneButton.performClick();

        assertEquals(BTSFakeCallVideosetTimer.class.getName(), nextScreen());
    }

    @Test
    public void aTapOnAProfileOpensTheTimer() {
        // Child 2 is the third row. Any row would do, since every row gets the same click action.
        settings.recyclerView.getChildAt(2).performClick();

        assertEquals(BTSFakeCallVideosetTimer.class.getName(), nextScreen());
    }

    @Test
    public void aLoadedInterstitialIsShownAndTheTimerOpensOnceItCloses() {
        settings.interstitialAdHelper.interstitialAd.loaded = true;

        settings.doneButton.performClick();
        // With the ad loaded, the click shows the ad and starts nothing yet.
        assertNull(nextScreen());

        // Only after the main looper's pending work has run is the timer started.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(BTSFakeCallVideosetTimer.class.getName(), nextScreen());
        // The timer starts exactly once, so a second read of the queue finds nothing.
        assertNull(nextScreen());
    }
}
