/*
 * Loads ads through an adapter and connects the adapter's callbacks to a per-request component.
 * initiateLoad starts the load: if the adapter is ready it calls setAdUnit at once, otherwise it
 * registers an initialization callback and starts a native ad load. createAd builds the component
 * and installs a router as the adapter's ad listener.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class RtbAdLoader implements AdapterLoader {
    public final AdComponentBuilder componentBuilder;
    public final Context context;
    public final Executor executor;

    public RtbAdLoader(Context context, Executor executor, AdComponentBuilder componentBuilder) {
        this.context = context;
        this.executor = executor;
        this.componentBuilder = componentBuilder;
    }

    @Override
    public final void initiateLoad(oda adRequest, AppConfig appSettings,
                                   AdapterHolder adapter) throws AdapterException {
        if (((AdManagerWrapper) adapter.instance).isReady()) {
            loadAdSafely(adRequest, appSettings, adapter);
            return;
        }
        // When the adapter is not ready, the listener is given a callback holding this loader, the
        // request, the settings and the adapter. This happens before loadNativeAd starts, so the
        // callback is in place for anything the load triggers.
        InitializationCallback callback = new InitializationCallback(this, adRequest, appSettings, adapter);
        ((AdapterListenerWrapper) adapter.listener).setInitializationListener(callback);
        ((AdManagerWrapper) adapter.instance).loadNativeAd(this.context, adRequest.bundle.params.adUnitId, null, (MediationListener) adapter.listener, appSettings.parameters.toString());
    }

    /**
     * The adapter's event listener runs on this loader's executor. The lifecycle dispatcher is
     * read from the implementation's provider, so the component must be a ServiceComponentImpl.
     */
    @Override
    public final Object createAd(oda adRequest, AppConfig appSettings, AdapterHolder adapter) {
        ServiceComponent component = this.componentBuilder.create(new Params(adRequest, appSettings, adapter.adapterName), new AdapterModule(
                new AdapterReference(adapter)));
        component.eventRegistry().addListener(new AdapterEventListener((AdManagerWrapper) adapter.instance), this.executor);
        AdLoadEmitter loadEmitter = component.loadEmitter();
        AdEventEmitter eventEmitter = component.eventEmitter();
        LifecycleDispatcher dispatcher = ((ServiceComponentImpl) component).lifecycleDispatcherProvider.get();
        AdTracker tracker = component.createTracker();
        ((AdapterListenerWrapper) adapter.listener).setAdListener((MediationListener) new AdapterCallbackRouter(this, dispatcher, eventEmitter, loadEmitter, tracker));
        return component.createCache();
    }

    /**
     * Any exception thrown by setAdUnit is logged with the adapter name and swallowed, so callers
     * never see it. If the name is empty, only the prefix is logged.
     */
    public static void loadAdSafely(oda adRequest, AppConfig appSettings,
                                    AdapterHolder<AdManagerWrapper, AdapterListenerWrapper> adapter) {
        try {
            adapter.instance.setAdUnit(adRequest.bundle.params.adUnitId,
                    appSettings.parameters.toString());
        } catch (Exception e) {
            String valueOf = String.valueOf(adapter.adapterName);
            da.logError(valueOf.length() != 0 ? "Fail to load ad from adapter ".concat(valueOf)
                                    : new String("Fail to load ad from adapter "),
                    e);
        }
    }
}
