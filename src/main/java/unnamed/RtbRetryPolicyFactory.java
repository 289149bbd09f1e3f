/*
 * Factory that resolves all four providers on every get and builds a new RtbRetryPolicy from them.
 * The constructor takes environment, config, dispatcher and loader in that order, which differs
 * from the field order. The result is checked as non-null and returned as a RetryPolicy.
 */
package unnamed;

public final class RtbRetryPolicyFactory implements Factory {
    public final Provider6<LoaderEnvironment> environmentProvider;
    public final Provider6<ClientConfig> clientConfigProvider;
    public final Provider6<RtbAdLoader2> adLoaderProvider;
    public final Provider6<AdEventDispatcher> dispatcherProvider;

    public RtbRetryPolicyFactory(Provider6<LoaderEnvironment> environmentProvider,
                                 Provider6<ClientConfig> clientConfigProvider,
                                 Provider6<RtbAdLoader2> adLoaderProvider,
                                 Provider6<AdEventDispatcher> dispatcherProvider) {
        this.environmentProvider = environmentProvider;
        this.clientConfigProvider = clientConfigProvider;
        this.adLoaderProvider = adLoaderProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public final Object get() {
        LoaderEnvironment environment = this.environmentProvider.get();
        ClientConfig clientConfig = this.clientConfigProvider.get();
        RtbAdLoader2 adLoader = this.adLoaderProvider.get();
        AdEventDispatcher dispatcher = this.dispatcherProvider.get();
        RtbRetryPolicy policy = new RtbRetryPolicy<>(environment, clientConfig, dispatcher, adLoader);
        // The null check fails with the given message if construction ever yields null.
        Preconditions.checkNotNull(policy, "Cannot return null from a non-@Nullable @Provides method");
        return (RetryPolicy) policy;
    }
}
