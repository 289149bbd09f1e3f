package unnamed;

/**
 * Each get calls both providers and builds a new RequestHolder, so no instance is shared between
 * calls.
 */
public final class HRProvider implements Factory {
    public final Provider6<EventLogger> wqProvider;
    public final Provider6<Settings> sCProvider;

    public HRProvider(Provider6<EventLogger> event_logger, Provider6<Settings> settings) {
        wqProvider = event_logger;
        sCProvider = settings;
    }

    @Override
    public final Object get() {
        EventLogger wq = wqProvider.get();
        Settings sC = sCProvider.get();
        return new RequestHolder(wq, sC);
    }
}
