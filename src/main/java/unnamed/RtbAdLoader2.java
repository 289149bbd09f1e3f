/*
 * Loads rewarded ads through a mediation adapter. loadRtbAd builds a callback and a component from
 * the factory, then links the callback to the component's ad handle. It installs a composite of
 * the component's listeners on the adapter's listener holder and returns the built ad.
 * loadRewardedAd hands the adapter its data and then starts a rewarded or rewarded-interstitial
 * load.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

public final class RtbAdLoader2 implements RtbLoader {
    public final Context context;
    public final RewardedAdComponentFactory loaderFactory;

    public RtbAdLoader2(Context context, RewardedAdComponentFactory loaderFactory) {
        this.context = context;
        this.loaderFactory = loaderFactory;
    }

    @Override
    public final Object loadRtbAd(EventBus eventBus, AppConfig appConfig, AdapterWrapper adapterWrapper) {
        AdapterCallback callback = new AdapterCallback(appConfig, (MediationAdapter) adapterWrapper.adapter, true);
        RewardedAdComponent component = this.loaderFactory.create(new Params(eventBus, appConfig, adapterWrapper.configuration), new CallbackModule(callback));
        // The callback gets the ad handle before the listeners are installed and before buildAd
        // runs.
        callback.adHandle = component.adHandle();
        AdListenerHolder listenerHolder = (AdListenerHolder) adapterWrapper.listener;
        RewardedAdComponentImpl impl = (RewardedAdComponentImpl) component;
        // Each listener provider's get is called once here. The reward listener comes from the
        // parent component; the other nine come from the component itself.
        listenerHolder.setListener((AdListener) new CompositeAdListener(impl.clickListenerProvider.get(), impl.impressionListenerProvider.get(),
                impl.adEventListenerProvider.get(), impl.appEventListenerProvider.get(), impl.videoEventListenerProvider.get(),
                impl.parentComponent.rewardListenerProvider.get(), impl.adMetadataListenerProvider.get(), impl.closeListenerProvider.get(),
                impl.openListenerProvider.get(), impl.loadListenerProvider.get()));
        return component.buildAd();
    }

    @Override
    public final void loadRewardedAd(EventBus eventBus, AppConfig appConfig, AdapterWrapper adapterWrapper) {
        try {
            // This branch never runs. The throw keeps RemoteException a possible checked
            // exception, which Java requires for the catch below.
            if (false) {
                throw (RemoteException) null;
            }
            ((MediationAdapter) adapterWrapper.adapter).setAdapterData(appConfig.adapterData);
            // Format type 3 selects the rewarded-interstitial load and any other type the plain
            // rewarded load. Both pass the same bid response, server parameters as text, ad
            // request, wrapped context and a new RewardedLoadCallback.
            if (eventBus.target.request.format.type == 3) {
                ((MediationAdapter) adapterWrapper.adapter).loadRewardedInterstitialAd(appConfig.bidResponse, appConfig.serverParameters.toString(), eventBus.target.request.adRequest, new ContextHolder(this.context), new RewardedLoadCallback(this, adapterWrapper, null), (AdListener) adapterWrapper.listener);
            } else {
                ((MediationAdapter) adapterWrapper.adapter).loadRewardedAd(appConfig.bidResponse, appConfig.serverParameters.toString(), eventBus.target.request.adRequest, new ContextHolder(this.context), new RewardedLoadCallback(this, adapterWrapper, null), (AdListener) adapterWrapper.listener);
            }
        } catch (RemoteException e) {
            // A remote failure is only logged, so the caller gets no error signal.
            Preconditions.logError("Remote exception loading a rewarded RTB ad", e);
        }
    }
}
