/*
 * Binding factory that reads the identifier from the provided ForwardingListener's settings and
 * returns it after a null check.
 */
package unnamed;

public final class ConfigValueProvider implements BindingFactory {

    public final ConfigModule module;

    public final BindingProvider<ForwardingListener> listenerProvider;

    public ConfigValueProvider(ConfigModule module, BindingProvider<ForwardingListener> listenerProvider) {
        this.module = module;
        this.listenerProvider = listenerProvider;
    }

    /**
     * Static and callable without an instance; get feeds it the listener obtained from
     * listenerProvider, and the identifier goes through checkNotNull with the non-null provider
     * message.
     */
    public static String provideValue(ForwardingListener forwardingListener) {
        String identifier = forwardingListener.settings.identifier;
        SdkUtils.checkNotNull(identifier, "Cannot return null from a non-@Nullable @Provides method");
        return identifier;
    }

    @Override
    public final Object get() {
        return provideValue(this.listenerProvider.get());
    }
}
