/*
 * Forwards each attach-to-window event to ViewAttachHandler.handleAttach with the stored handler,
 * the callback and the fixed value 10. Detach events are ignored.
 */
package unnamed;

import android.view.View;

public final class AttachStateListener implements View.OnAttachStateChangeListener {
    public final AttachCallback callback;
    public final ViewAttachHandler handler;

    public AttachStateListener(ViewAttachHandler viewAttachHandler, AttachCallback attachCallback) {
        this.handler = viewAttachHandler;
        this.callback = attachCallback;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        ViewAttachHandler.handleAttach(this.handler, view, this.callback, 10);
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
    }

}
