/*
 * A Robolectric test of the call timer's 10-second button. It checks that nothing starts before
 * the full delay has passed and that the call screen starts exactly when it has.
 */
package com.talmevia.callme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class CallTimerTest {

    @Test
    public void theCallOpensOnlyAfterTheChosenDelay() {
        BTSFakeCallVideosetTimer timer = Robolectric.buildActivity(BTSFakeCallVideosetTimer.class).setup().get();

        timer.findViewById(R.id.call10s).performClick();
        // Advancing the paused main looper by 9999 ms leaves the 10000 ms post one millisecond
        // short.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(9999));
        assertNull(shadowOf(timer).getNextStartedActivity());

        // The last millisecond reaches 10000 ms, so the posted run starts BTSVideo_Call.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(BTSVideo_Call.class.getName(),
                shadowOf(timer).getNextStartedActivity().getComponent().getClassName());
    }
}
