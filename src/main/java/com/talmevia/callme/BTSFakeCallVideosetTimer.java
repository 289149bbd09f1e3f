/*
 * Shows the call timer screen, where each of four buttons schedules the video call screen to open
 * after its own fixed delay in milliseconds. The waiting and the launch are left to
 * DelayedCallClickListener.
 */
package com.talmevia.callme;

import android.app.Activity;
import android.os.Bundle;

import unnamed.DelayedCallClickListener;

/**
 * Call Timer Class Extensions
 */
public class BTSFakeCallVideosetTimer extends Activity {

    /**
     * Sets up a button for each time the call can come in
     * @param savedInstanceState saved state
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bts_fake_call_videoset_timer);

        // A delay of 0 still goes through a main-looper post, so the call screen opens just after
        // the click returns. The other buttons wait 10 s, 30 s and 60 s.
        findViewById(R.id.callnow).setOnClickListener(new DelayedCallClickListener(this, 0));
        findViewById(R.id.call10s).setOnClickListener(new DelayedCallClickListener(this, 10000));
        findViewById(R.id.call30s).setOnClickListener(new DelayedCallClickListener(this, 30000));
        findViewById(R.id.call1min).setOnClickListener(new DelayedCallClickListener(this, 60000));
    }
}
