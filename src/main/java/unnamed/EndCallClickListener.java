/*
 * Hangs up an answered call. It stops the caller video, releases the call's cameras and finishes
 * the call screen.
 */
package unnamed;

import android.view.View;
import android.widget.VideoView;

import com.talmevia.callme.BTSVideo_Call;

/**
 * Ends the call: the caller's video stops, the cameras are released and the call screen closes.
 */
public class EndCallClickListener implements View.OnClickListener {
    public final BTSVideo_Call call;
    public final VideoView videoView;

    public EndCallClickListener(BTSVideo_Call call, VideoView videoView) {
        this.call = call;
        this.videoView = videoView;
    }

    @Override
    public void onClick(View v) {
        videoView.stopPlayback();
        // Cameras are released through the call's static helper before finish, as on the refuse
        // and timeout paths.
        BTSVideo_Call.releaseCameras(call);
        call.finish();
    }
}
