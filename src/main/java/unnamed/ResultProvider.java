/*
 * Factory that builds a new PoolOwner on each get, from two ClientConfig providers, a SignalSource
 * provider and a UrlEntry provider.
 */
package unnamed;

public final class ResultProvider implements Factory {
  public final Provider6<ClientConfig> adProvider;

  public final Provider6<ClientConfig> secondAdProvider;

  public final Provider6<SignalSource> signalProvider;

  public final Provider6<UrlEntry> configProvider;

  public ResultProvider(
      Provider6<ClientConfig> adProvider,
      Provider6<ClientConfig> secondAdProvider,
      Provider6<SignalSource> signalProvider,
      Provider6<UrlEntry> configProvider) {
    this.adProvider = adProvider;
    this.secondAdProvider = secondAdProvider;
    this.signalProvider = signalProvider;
    this.configProvider = configProvider;
  }

  @Override
  public final Object get() {
    // The first three providers are resolved here. The UrlEntry provider is not called; it is
    // passed on wrapped by ConfigBinder.lazy.
    return
        new PoolOwner(
            adProvider.get(),
            secondAdProvider.get(),
            signalProvider.get(),
            ConfigBinder.lazy(configProvider));
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static ResultProvider create(
      Provider6<ClientConfig> adProvider,
      Provider6<ClientConfig> secondAdProvider,
      Provider6<SignalSource> signalProvider,
      Provider6<UrlEntry> configProvider) {
    return new ResultProvider(adProvider, secondAdProvider, signalProvider, configProvider);
  }
}
