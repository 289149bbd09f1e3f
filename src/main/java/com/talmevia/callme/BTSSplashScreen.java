package com.talmevia.callme;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.Timer;

import unnamed.ProgressTimerTask;

public class BTSSplashScreen extends Activity {

    // progress bar things
    public ProgressBar progressBar;
    public TextView statusText;
    /**
     * Starts at 0 to match the bar. The timer task runs on the Timer's own background thread,
     * first with no delay and then every 50 ms.
     */
    public int progress = 0;
    /**
     * Timer() creates a non-daemon thread that keeps running until the timer is cancelled.
     */
    public Timer progressTimer;

    public static int getProgress(BTSSplashScreen screen) {
        return screen.progress;
    }

    public static ProgressBar getProgressBar(BTSSplashScreen screen) {
        return screen.progressBar;
    }

    public static Timer getProgressTimer(BTSSplashScreen screen) {
        return screen.progressTimer;
    }

    /**
     * Sets up the progress bar and starts the progress timer
     * @param savedInstanceState saved state
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_screen);

        // init progresbar element
        progressBar = findViewById(R.id.progressBar);
        progressBar.setProgress(0);

        // init text progress status
        statusText = findViewById(R.id.textView);
        statusText.setText("");

        // create new timer
        progressTimer = new Timer();

        // scheduling progress timer task to be run every 50 milliseconds
        progressTimer.schedule(new ProgressTimerTask(this), 0, 50);
    }

    // stores the progress value and returns it
    public static int setProgress(BTSSplashScreen screen, int progress) {
        // Returns the value it stored, so a caller can store it and use it in one expression.
        screen.progress = progress;
        return progress;
    }
}
