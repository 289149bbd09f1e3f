/*
 * Declines a ringing call. It stops the ringtone, cancels the countdown so its onFinish never
 * runs, releases the cameras and finishes the call screen.
 */
package unnamed;

import android.view.View;

import com.talmevia.callme.BTSVideo_Call;

/**
 * Refuses the call: the ringing stops, the cameras are released and the call screen closes.
 */
public class RefuseClickListener implements View.OnClickListener {
    public final BTSVideo_Call call;

    public RefuseClickListener(BTSVideo_Call call) {
        this.call = call;
    }

    @Override
    public void onClick(View v) {
        call.ringtonePlayer.stop();
        call.callTimer.cancel();
        BTSVideo_Call.releaseCameras(call);
        call.finish();
    }
}
