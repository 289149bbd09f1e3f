package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

/**
 * Binder stub that answers calls on the app-open ad interface, dispatching on the transaction
 * code.
 */
public final class AppOpenAdStub extends BinderStub implements AppOpenAdInterface {

    public final AppOpenAdImpl appOpenAd;
    public final AdResponse adResponse;

    public AppOpenAdStub(AppOpenAdImpl appOpenAd, AdResponse adResponse) {
        super("com.google.android.gms.ads.internal.appopen.client.IAppOpenAd");
        this.appOpenAd = appOpenAd;
        this.adResponse = adResponse;
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        PresentationCallback presentationCallback = null;
        // Code 2 replies with the ad response and code 3 sets the presentation callback. Any other
        // code returns false and is left unhandled here.
        switch (code) {
            case 2:
                AdResponse adResponse = this.adResponse;
                reply.writeNoException();
                ParcelUtils.write(reply, adResponse);
                return true;
            case 3:
                IBinder callbackBinder = data.readStrongBinder();
                if (callbackBinder == null) {
                    // A null binder clears the callback.
                    presentationCallback = null;
                } else {
                    // A binder in the same process is used directly, and a remote one is wrapped
                    // in a proxy.
                    IInterface queriedInterface = callbackBinder.queryLocalInterface("com.google.android.gms.ads.internal.appopen.client.IAppOpenAdPresentationCallback");
                    if (queriedInterface instanceof PresentationCallback) {
                        presentationCallback = (PresentationCallback) queriedInterface;
                    } else {
                        presentationCallback = new PresentationCallbackProxy(callbackBinder);
                    }
                }
                appOpenAd.presentationCallback = presentationCallback;
                reply.writeNoException();
                return true;
            default:
                return false;
        }
    }
}
