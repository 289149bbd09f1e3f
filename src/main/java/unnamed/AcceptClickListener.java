/*
 * Answers the ringing call. It stops the ringing state held on the BTSVideo_Call screen, switches
 * that screen's layouts from the incoming view to the in-call view, and plays the bundled caller
 * video in the given VideoView. All the state it changes lives on the call activity; this listener
 * only holds references to it.
 */
package unnamed;

import android.net.Uri;
import android.view.View;
import android.widget.VideoView;

import com.talmevia.callme.BTSVideo_Call;
import com.talmevia.callme.R;

/**
 * Takes the call: the ringing stops, the incoming parts and the big self view go, and the call
 * parts show while the caller's video plays.
 */
public class AcceptClickListener implements View.OnClickListener {
    public final BTSVideo_Call call;
    public final VideoView videoView;

    public AcceptClickListener(BTSVideo_Call call, VideoView videoView) {
        this.call = call;
        this.videoView = videoView;
    }

    @Override
    public void onClick(View v) {
        call.ringtonePlayer.stop();
        // Cancelling the countdown keeps its onFinish from later stopping the player, releasing
        // the cameras and closing the screen in the middle of the answered call.
        call.callTimer.cancel();
        call.imageLayout.setVisibility(View.GONE);
        call.repeatLayout.setVisibility(View.GONE);
        BTSVideo_Call.toggleRemoteView(call);
        call.topLayout.setVisibility(View.VISIBLE);
        call.videoLayout.setVisibility(View.VISIBLE);
        videoView.setVisibility(View.VISIBLE);
        // The video is read from the app's raw resources through an android.resource URI built
        // from the package name and the R.raw.caller id.
        videoView.setVideoURI(Uri.parse("android.resource://" + call.getPackageName() + "/" + R.raw.caller));
        videoView.start();
    }
}
