/*
 * Handles a main menu button whose click shows a loaded interstitial or else opens the video call
 * screen.
 */
package unnamed;

import com.talmevia.callme.BTSMainActivity;
import com.talmevia.callme.BTSVideo_Call;

public class ChatClickListener extends CallClickListener {

    public ChatClickListener(BTSMainActivity main) {
        super(main, BTSVideo_Call.class);
    }
}
