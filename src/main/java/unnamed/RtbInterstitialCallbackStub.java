/*
 * Binder stub that turns incoming interstitial callback transactions into calls on the adapter
 * holder's listener.
 */
package unnamed;

import android.os.Parcel;

public final class RtbInterstitialCallbackStub extends BinderStub implements InterstitialCallback {
    public AdapterHolder<RtbAdapter, InterstitialAdListener> adapterHolder;

    public RtbInterstitialCallbackStub(CompetitionManager competitionManager, AdapterHolder adapter,
                                       SharedEnvironmentModule sharedEnvironmentModule) {
        super("com.google.android.gms.ads.internal.mediation.client.rtb.IInterstitialCallback");
        this.adapterHolder = adapter;
    }

    public final void notifyShown() {
        adapterHolder.listener.onAdLoaded();
    }

    @Override
    public final void onFailure(String error) {
        adapterHolder.listener.onAdFailed(0, error);
    }

    /**
     * Code 2 reports a loaded ad, and code 3 reads an error string and reports a failure with code
     * 0. Handled codes write a no-exception reply and return true; any other code returns false
     * without writing a reply.
     */
    @Override
    public final boolean dispatchTransaction(int operation, Parcel data, Parcel response, int flags) {
        switch (operation) {
            case 2:
                notifyShown();
                break;
            case 3:
                onFailure(data.readString());
                break;
            default:
                return false;
        }
        response.writeNoException();
        return true;
    }
}
