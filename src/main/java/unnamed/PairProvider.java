/*
 * Factory whose get reads the config and then the time source from their providers and builds a
 * new TimedConfigComponent from them on every call.
 */
package unnamed;

public final class PairProvider implements Factory
{
   public final Provider<ClientConfig> configProvider;
   public final Provider<TimeSource> timeSourceProvider;

   public PairProvider(Provider<ClientConfig> configProvider, Provider<TimeSource> timeSourceProvider)
   {
      this.configProvider = configProvider;
      this.timeSourceProvider = timeSourceProvider;
   }

   @Override
   public final Object get()
   {
      ClientConfig config = this.configProvider.get();
      TimeSource timeSource = this.timeSourceProvider.get();
      return new TimedConfigComponent(config, timeSource);
   }
}
