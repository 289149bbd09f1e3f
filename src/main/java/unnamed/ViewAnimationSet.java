/*
 * Groups the animations of several views so they start and cancel together with a shared duration,
 * interpolator and listener. Settings take effect only if made before start, because setters
 * return unchanged while started is true. cancel clears started, so the group can be reconfigured
 * and started again.
 */
package unnamed;

import android.view.View;
import android.view.animation.Interpolator;

import java.util.ArrayList;

public class ViewAnimationSet {
    public AnimationListener updateListener;
    public boolean started;
    /**
     * -1 means unset: start leaves each view's own duration alone unless the value is 0 or more,
     * so 0 is applied.
     */
    public long duration = -1L;
    public Interpolator interpolator;
    /**
     * One adapter is shared by every view in the group.
     */
    public final AnimationListenerAdapter listenerAdapter = new AnimatorEndCounter(this);
    public final ArrayList<ViewAnimation> views = new ArrayList<>();

    public void cancel() {
        if (!started) {
            return;
        }
        for (ViewAnimation view : views) {
            view.cancel();
        }
        started = false;
    }

    public void start() {
        if (started) {
            return;
        }
        for (ViewAnimation view : views) {
            if (duration >= 0) {
                view.setDuration(duration);
            }
            if (interpolator != null) {
                // A view whose reference returns null is skipped, both when setting the
                // interpolator and when starting.
                View target = view.viewRef.get();
                if (target != null) {
                    target.animate().setInterpolator(interpolator);
                }
            }
            if (updateListener != null) {
                // Views get the shared adapter rather than updateListener itself, and only when a
                // listener has been set.
                view.setListener(listenerAdapter);
            }
            View target = view.viewRef.get();
            if (target != null) {
                target.animate().start();
            }
        }
        // The flag is set only after every view has been processed.
        started = true;
    }

    public ViewAnimationSet setDuration(long duration) {
        if (!started) {
            this.duration = duration;
        }
        return this;
    }

    public ViewAnimationSet setInterpolator(Interpolator interpolator) {
        if (!started) {
            this.interpolator = interpolator;
        }
        return this;
    }

    public ViewAnimationSet setUpdateListener(AnimationListener updateListener) {
        if (started)
            return this;
        this.updateListener = updateListener;
        return this;
    }
}
