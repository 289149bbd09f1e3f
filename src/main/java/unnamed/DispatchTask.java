/*
 * Runnable that wraps one call to the static RtbAdLoader.loadAdSafely, using the event bus, app
 * config and callback captured at construction. Running it again repeats the load with the same
 * arguments.
 */
package unnamed;

public final class DispatchTask implements Runnable {
    public final AppConfig responseData;
    public final Callback callback;
    public final LoadDispatcher loadDispatcher;
    public final EventBus requestData;

    public DispatchTask(LoadDispatcher loadDispatcher,
                 EventBus eventBus,
                 AppConfig appConfig,
                 Callback callback) {
        this.loadDispatcher = loadDispatcher;
        // requestData holds the event bus and responseData holds the app config. The constructor
        // takes them in a different order from the field declarations.
        this.requestData = eventBus;
        this.responseData = appConfig;
        this.callback = callback;
    }

    @Override
    public final void run() {
        final LoadDispatcher loadDispatcher = this.loadDispatcher;
        EventBus eventBus = this.requestData;
        AppConfig appConfig = this.responseData;
        Callback callback = this.callback;
        final RtbAdLoader rtbAdLoader = loadDispatcher.loader;
        RtbAdLoader.loadAdSafely(eventBus, appConfig, callback);
    }
}
