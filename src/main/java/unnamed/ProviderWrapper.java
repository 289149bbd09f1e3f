/*
 * Factory that on each get takes an AdSessionManager from the provider and wraps it in a new
 * AdSessionHandle.
 */
package unnamed;

public final class ProviderWrapper implements Factory {
    public final Provider6<AdSessionManager> provider;

    public ProviderWrapper(Provider6<AdSessionManager> provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        return new AdSessionHandle(this.provider.get());
    }
}
