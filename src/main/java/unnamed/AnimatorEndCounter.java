/*
 * Turns the per-view start and end callbacks of an AnimationSet into one start and one end event
 * on its updateListener, passing null as the view.
 */
package unnamed;

import android.view.View;

public class AnimatorEndCounter extends ViewAnimationListenerAdapter {
    public final AnimationSet owner;
    public boolean started = false;
    public int endedCount = 0;

    public AnimatorEndCounter(AnimationSet owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(View animation) {
        // Example: with three views, the third end fires onAnimationEnd and resets the count and
        // both started flags for the next run.
        if (++endedCount == owner.views.size()) {
            AnimationListener update = owner.updateListener;
            if (update != null) update.onAnimationEnd(null);
            endedCount = 0;
            started = false;
            owner.started = false;
        }
    }

    @Override
    public void onAnimationStart(View animation) {
        if (started) return;
        started = true;
        AnimationListener startListener = owner.updateListener;
        if (startListener != null) {
            startListener.onAnimationStart(null);
        }
    }
}
