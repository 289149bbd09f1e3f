/*
 * Factory whose get builds a new ConfigComponent on each call from the config its provider
 * currently returns.
 */
package unnamed;

public final class SingleProvider implements Factory
{
   public final Provider<ClientConfig> configProvider;

   public SingleProvider(Provider<ClientConfig> configProvider)
   {
      this.configProvider = configProvider;
   }

   @Override
   public final Object get()
   {
      ClientConfig config = this.configProvider.get();
      return new ConfigComponent(config);
   }
}
