/*
 * Fetches advertising ID info on whatever thread runs it and completes the callback's future with
 * either the info or the failure.
 */
package unnamed;

import android.content.Context;

import java.io.IOException;

public final class AdvertisingIdRunnable implements Runnable {

    public final Context context;

    public final AdIdCallback callback;

    public AdvertisingIdRunnable(AdIdOwner adIdOwner, Context context, AdIdCallback adIdCallback) {
        this.context = context;
        this.callback = adIdCallback;
    }

    @Override
    public final void run() {
        try {
            AdIdClient.Info advertisingIdInfo = AdIdClient.getInfo(this.context);
            AdIdCallback.ignoreResult(this.callback.future.set(advertisingIdInfo));
        } catch (IOException | IllegalStateException | ServiceNotAvailableException e) {
            Exception error = e;
            AdIdCallback.ignoreResult(this.callback.future.setException(error));
            SdkUtils.logException("Exception while getting advertising Id info", error);
        }
    }
}
