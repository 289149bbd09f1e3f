/*
 * Toggles the device microphone's mute through the system AudioManager and swaps the button's
 * background picture to match.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.view.View;
import android.widget.Button;

import com.talmevia.callme.BTSVideo_Call;
import com.talmevia.callme.R;

/**
 * Each click mutes or unmutes the microphone and shows its state on the button.
 */
public class MuteMicClickListener implements View.OnClickListener {
    public final BTSVideo_Call call;
    public final Button button;

    public MuteMicClickListener(BTSVideo_Call call, Button button) {
        this.call = call;
        this.button = button;
    }

    @Override
    public void onClick(View v) {
        AudioManager audioManager = (AudioManager) call.getSystemService(Context.AUDIO_SERVICE);
        // The new state is the inverse of what AudioManager reports now, not a stored flag. The
        // button therefore follows the device even if mute was changed somewhere else.
        boolean mute = !audioManager.isMicrophoneMute();
        audioManager.setMicrophoneMute(mute);
        // mich is shown while muted and mic while live. For example, clicking a live mic sets mute
        // to true and shows mich.
        button.setBackground(call.getResources().getDrawable(mute ? R.drawable.mich : R.drawable.mic));
    }
}
