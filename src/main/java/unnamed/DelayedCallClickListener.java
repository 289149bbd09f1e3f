/*
 * Schedules the opening of the video call screen. A click posts this object to the main looper
 * after delayMillis, and run then starts BTSVideo_Call from the timer screen's context.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.talmevia.callme.BTSFakeCallVideosetTimer;
import com.talmevia.callme.BTSVideo_Call;

/**
 * One of the timer's choices: a click opens the video call once its delay has passed.
 */
public class DelayedCallClickListener implements View.OnClickListener, Runnable {
    public final BTSFakeCallVideosetTimer timer;
    public final long delayMillis;

    public DelayedCallClickListener(BTSFakeCallVideosetTimer timer, long delayMillis) {
        this.timer = timer;
        this.delayMillis = delayMillis;
    }

    @Override
    public void onClick(View v) {
        // Each click adds its own post, so the same listener can be pending several times at once.
        new Handler(Looper.getMainLooper()).postDelayed(this, delayMillis);
    }

    @Override
    public void run() {
        timer.startActivity(new Intent(timer, BTSVideo_Call.class));
    }
}
