/*
 * On each get, fetches a delegate from the provider and returns the result of its resolve().
 */
package unnamed;

public final class DelegatingProvider implements Factory {
  public final Provider6<Delegate> provider;

  public DelegatingProvider(ProviderModule module, Provider6<Delegate>
      provider) {
    this.provider = provider;
  }

  @Override
  public final Object get() {
    return provider.get().resolve();
  }
}
