/*
 * On each get, supplies a ProvidedService taken afresh from the wrapped ValueProvider, rejecting
 * null through Preconditions with the provides-method message. create is a static shortcut for the
 * constructor.
 */
package unnamed;

public final class ServiceProviderFactory implements Factory {

    public final ValueProvider<ProvidedService> provider;

    public ServiceProviderFactory(ValueProvider<ProvidedService> provider) {
        this.provider = provider;
    }

    public static ServiceProviderFactory create(ValueProvider<ProvidedService> provider) {
        return new ServiceProviderFactory(provider);
    }

    @Override
    public final Object get() {
        ProvidedService service = this.provider.get();
        Preconditions.checkNotNull(
                service, "Cannot return null from a non-@Nullable @Provides method");
        return service;
    }
}
