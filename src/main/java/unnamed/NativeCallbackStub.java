/*
 * Receives native-ad callbacks through a binder and forwards them to the callback holder's
 * listener. Transaction code 1 carries a binder for the ad mapper, which is stored on the holder
 * before onSuccess fires. Code 2 carries a failure message. Any other code returns false and
 * writes nothing to the reply.
 */
package unnamed;

import android.os.Parcel;

public final class NativeCallbackStub extends BinderStub implements NativeCallback {
    public final NativeAdHolder holder;
    public CallbackHolder<NativeAdapter, NativeAdCallback> callback;

    public NativeCallbackStub(NativeAdHolder holder, CallbackHolder callback,
                              NativeAdLoader loader) {
        super("com.google.android.gms.ads.internal.mediation.client.rtb.INativeCallback");
        this.holder = holder;
        this.callback = callback;
    }

    public final void handleAd(NativeAdMapper mapper) {
        // The mapper is stored first, so the listener can already read it from the holder when
        // onSuccess runs.
        holder.mapper = mapper;
        callback.listener.onSuccess();
    }

    @Override
    public final void onFailure(String message) {
        // Failures from this path always pass error code 0 along with the message text.
        callback.listener.onFailure(0, message);
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        if (code == 1) {
            handleAd(NativeAdMapperStub.asInterface(data.readStrongBinder()));
        } else if (code != 2) {
            return false;
        } else {
            onFailure(data.readString());
        }
        // Only handled codes reach this point, and each one gets a no-exception marker in the
        // reply before true is returned.
        reply.writeNoException();
        return true;
    }
}
