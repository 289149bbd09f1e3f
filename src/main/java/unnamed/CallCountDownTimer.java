/*
 * Drives the ringing phase of the call screen. Constructing the timer starts the default ringtone,
 * looping, on the call's shared player. If the countdown runs out before anyone cancels it,
 * onFinish tears the call down. The accept and refuse handlers cancel it so that teardown never
 * runs.
 */
package unnamed;

import android.media.RingtoneManager;
import android.os.CountDownTimer;

import com.talmevia.callme.BTSVideo_Call;

import java.io.IOException;

/**
 * The ringing: the device's default ringtone plays while the countdown runs. When it runs out
 * unanswered, the ringing stops, the cameras are released and the call screen closes.
 */
public class CallCountDownTimer extends CountDownTimer {
    public final BTSVideo_Call call;

    public CallCountDownTimer(BTSVideo_Call call, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.call = call;
        try {
            call.ringtonePlayer.setDataSource(call, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE));
            call.ringtonePlayer.setLooping(true);
            call.ringtonePlayer.prepare();
            call.ringtonePlayer.start();
        } catch (IOException e) {
            // If the ringtone cannot be loaded, the exception is only printed. The countdown still
            // runs, and onFinish still closes the screen.
            e.printStackTrace();
        }
    }

    /**
     * Nothing is done per tick; only the end of the countdown matters.
     */
    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        call.ringtonePlayer.stop();
        BTSVideo_Call.releaseCameras(call);
        call.finish();
    }
}
