/*
 * A factory that combines an EventLogger and Settings from their providers into a RequestHolder.
 */
package unnamed;

/**
 * Each get calls both providers and builds a new RequestHolder, so no instance is shared between
 * calls.
 */
public final class RequestHolderProvider implements Factory {
    public final Provider6<EventLogger> eventLoggerProvider;
    public final Provider6<Settings> settingsProvider;

    public RequestHolderProvider(Provider6<EventLogger> eventLoggerProvider, Provider6<Settings> settingsProvider) {
        this.eventLoggerProvider = eventLoggerProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object get() {
        // The event logger is fetched before the settings, which matters only if the providers
        // have side effects.
        EventLogger eventLogger = eventLoggerProvider.get();
        Settings settings = settingsProvider.get();
        return new RequestHolder(eventLogger, settings);
    }
}
