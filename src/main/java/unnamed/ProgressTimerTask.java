/*
 * A splash screen progress step run by a java.util.Timer. Its shared state is the splash screen's
 * progress counter, bar and timer, all reached through static accessors on BTSSplashScreen.
 */
package unnamed;

import android.content.Intent;

import com.talmevia.callme.BTSMainActivity;
import com.talmevia.callme.BTSSplashScreen;

import java.util.TimerTask;

/**
 * Raises the splash screen's progress by one on each run and shows it on the bar; at 100 it stops
 * the timer and opens the main menu.
 */
public class ProgressTimerTask extends TimerTask {
    public final BTSSplashScreen screen;

    public ProgressTimerTask(BTSSplashScreen screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        // The value returned by setProgress is used as the new progress, so the bar shows what the
        // screen stored. Starting from 0, the hundredth run reaches 100.
        int progress = BTSSplashScreen.setProgress(screen, BTSSplashScreen.getProgress(screen) + 1);
        BTSSplashScreen.getProgressBar(screen).setProgress(progress);
        // Using >= instead of == still ends the splash if the counter starts at or above 100.
        if (progress >= 100) {
            BTSSplashScreen.getProgressTimer(screen).cancel();
            screen.startActivity(new Intent(screen, BTSMainActivity.class));
            screen.finish();
        }
    }
}
