/*
 * Robolectric test that builds the splash activity, waits in real time until it starts another
 * activity, and checks that the main menu was started, the progress bar is full and the splash is
 * finishing.
 */
package com.talmevia.callme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

    /** Waits, in real time, for the splash screen's timer to fill the bar and open the menu. */
    static Intent awaitMainMenu(BTSSplashScreen splash) throws InterruptedException {
        // Polls every 50 ms for up to 20 s of wall-clock time; on timeout it returns null, and the
        // caller's getComponent() then fails with a NullPointerException.
        long deadline = System.currentTimeMillis() + 20000;
        Intent next;
        while ((next = shadowOf(splash).getNextStartedActivity()) == null
                && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
        }
        // Runs the main-looper work queued in the meantime, so changes posted back to the UI
        // thread are in place before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
        return next;
    }

    @Test
    public void fillsTheBarThenOpensTheMainMenu() throws InterruptedException {
        BTSSplashScreen splash = Robolectric.buildActivity(BTSSplashScreen.class).setup().get();

        Intent next = awaitMainMenu(splash);

        assertEquals(BTSMainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(100, splash.progressBar.getProgress());
        assertTrue(splash.isFinishing());
    }
}
