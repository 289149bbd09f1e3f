/*
 * Provides a Holder that wraps the ListenerComponent from the injected provider with the default
 * executor. Every get call builds a new Holder and checks that it is non-null before returning it.
 */
package unnamed;

public final class ValueFactory implements InstanceFactory {
    public final InstanceProvider<ListenerComponent> provider;

    public ValueFactory(ProviderModule module, InstanceProvider<ListenerComponent> provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        ListenerComponent component = this.provider.get();
        Holder object = new Holder<>(component, ElementKey.DEFAULT_EXECUTOR);
        CommonUtils.checkNotNull(object, "Cannot return null from a non-@Nullable @Provides method");
        return object;
    }
}
