/*
 * Handles the main menu's call video button, with CallClickListener's ad-or-open rule and the call
 * timer screen as its target.
 */
package unnamed;

import com.talmevia.callme.BTSFakeCallVideosetTimer;
import com.talmevia.callme.BTSMainActivity;

public class CallVideoClickListener extends CallClickListener {

    public CallVideoClickListener(BTSMainActivity main) {
        super(main, BTSFakeCallVideosetTimer.class);
    }
}
