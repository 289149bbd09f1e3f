/*
 * Builds a new ConfiguredClient on each get() call from a context, a config and a string, each
 * fetched from its provider at that moment.
 */
package unnamed;

public final class ConfiguredClientFactory implements Factory
{
    public final InstanceProvider<ClientContext> contextProvider;
    public final InstanceProvider<ClientConfig> configProvider;
    public final InstanceProvider<String> stringProvider;
    
    public ConfiguredClientFactory(final InstanceProvider<ClientContext> contextProvider, final InstanceProvider<ClientConfig> configProvider, final InstanceProvider<String> stringProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.stringProvider = stringProvider;
    }
    
    @Override
    public final Object get() {
        // This factory keeps no instance, so each call queries all three providers again.
        return new ConfiguredClient(this.contextProvider.get(), this.configProvider.get(), this.stringProvider.get());
    }
}
