/*
 * On detach, removes the owner's global layout listener and then unregisters itself, so it acts
 * only once.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public class LayoutListenerDetacher implements View.OnAttachStateChangeListener
{
    public final AnchoredPopup owner;
    
    public LayoutListenerDetacher(final AnchoredPopup owner) {
        this.owner = owner;
    }
    
    @Override
    public void onViewAttachedToWindow(final View view) {
    }
    
    @Override
    public void onViewDetachedFromWindow(final View view) {
        final ViewTreeObserver treeObserver = this.owner.treeObserver;
        if (treeObserver != null) {
            // A dead observer can no longer be used, so the view's current observer is stored on
            // the owner and used in its place.
            if (!treeObserver.isAlive()) {
                this.owner.treeObserver = view.getViewTreeObserver();
            }
            final AnchoredPopup owner = this.owner;
            owner.treeObserver.removeGlobalOnLayoutListener(owner.layoutListener);
        }
        view.removeOnAttachStateChangeListener(this);
    }
}
