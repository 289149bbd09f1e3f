/*
 * Starts a native ad load on the stored session with the request, the config and a callback. It
 * then gives the sink a cancel hook bound to the pending load, and returns whatever that load's
 * get yields.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public final class SessionNativeAdLoader implements Loader<NativeAd> {
    public final Session2 session;

    public SessionNativeAdLoader(Context context, Session2 session) {
        this.session = session;
    }


    public final Object loadNativeAd(EventBus request, AppConfig appConfig, View view, Sink sink) {
        Callback2 callback = new Callback2(this, Empty.INSTANCE);
        Future2 async = session.load(new Params(request, appConfig, null), callback);
        // The cancel hook goes to the sink before get is called, so the caller can cancel while
        // the load is pending.
        sink.accept(new Cancel(this, async));
        return async.get();
    }

}
