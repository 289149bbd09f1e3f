/*
 * On every animation frame, casts the stored owner to HostWrapper and invalidates the parent of
 * its target's anchor view, so that parent redraws while the animation runs.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public class AnimatorInvalidator implements ValueAnimator.AnimatorUpdateListener {
    public final ViewOwner host;
    public final View view;

    public AnimatorInvalidator(ContextHolder2 contextHolder, ViewOwner viewOwner, View view) {
        host = viewOwner;
        this.view = view;
    }

    /**
     * Needs host to be a HostWrapper whose target anchor has a View parent, or the casts fail.
     */
    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        ViewOwner viewOwner = host;
        View view = this.view;
        ((View) ((HostWrapper) viewOwner).target.anchor.getParent()).invalidate();
    }
}
