/*
 * Each get call pulls a new ItemKey from the provider and returns it in a new Holder2 paired with
 * ElementKey.DEFAULT.
 */
package unnamed;

public final class KeyedProviderFactory implements ProvisionFactory {
  public final Provider6<ItemKey> keyProvider;

  public KeyedProviderFactory(Provider6<ItemKey> keyProvider) {
    this.keyProvider = keyProvider;
  }

  @Override
  public Object get() {
    ItemKey key = keyProvider.get();
    Holder2 holder = new Holder2(key, ElementKey.DEFAULT);
    ProvidesChecks.checkNotNull(holder, "Cannot return null from a non-@Nullable @Provides method");
    return holder;
  }
}
