/*
 * Each get() call builds a new Engine from seven dependencies, each fetched from its own provider
 * at that moment, so the Engine receives whatever the providers return for that call. The
 * providers are fixed at construction. The Engine arguments follow the field order: settings,
 * context, view tracker, client info, JS-engine script provider, client config and scheduled
 * executor.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

public final class ServiceFactory2 implements Factory {
    public final Provider6<Settings> configProvider;
    public final Provider6<Context> contextProvider;
    public final Provider6<ViewTracker> viewTrackerProvider;
    public final Provider6<ClientInfo> clientInfoProvider;
    public final Provider6<ScriptProvider<JsEngine>> scriptProvider;
    public final Provider6<ClientConfig> clientConfigProvider;
    public final Provider6<ScheduledExecutorService> executorProvider;

    public ServiceFactory2(
            Provider6<Settings> configProvider,
            Provider6<Context> contextProvider,
            Provider6<ViewTracker> viewTrackerProvider,
            Provider6<ClientInfo> clientInfoProvider,
            Provider6<ScriptProvider<JsEngine>> scriptProvider,
            Provider6<ClientConfig> clientConfigProvider,
            Provider6<ScheduledExecutorService> executorProvider) {
        this.configProvider = configProvider;
        this.contextProvider = contextProvider;
        this.viewTrackerProvider = viewTrackerProvider;
        this.clientInfoProvider = clientInfoProvider;
        this.scriptProvider = scriptProvider;
        this.clientConfigProvider = clientConfigProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        // Java evaluates arguments left to right, so the providers are called in this order and
        // any side effects they have run in this order too.
        return new Engine(
                this.configProvider.get(),
                this.contextProvider.get(),
                this.viewTrackerProvider.get(),
                this.clientInfoProvider.get(),
                this.scriptProvider.get(),
                this.clientConfigProvider.get(),
                this.executorProvider.get()
        );
    }
}
