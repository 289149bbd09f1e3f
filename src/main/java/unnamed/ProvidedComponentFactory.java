package unnamed;

public final class ProvidedComponentFactory implements Factory {

    /**
     * Returns the shared instance kept by the holder class.
     */
    public static ProvidedComponentFactory getInstance() {
        return ProvidedComponentFactoryHolder.INSTANCE;
    }

    /**
     * Returns a new ProvidedComponent on every call. The null check cannot fail for a freshly
     * constructed object.
     */
    @Override
    public final Object get() {
        ProvidedComponent component = new ProvidedComponent();
        Util.checkNotNull(
                component,
                "Cannot return null from a non-@Nullable @Provides method");
        return component;
    }
}
