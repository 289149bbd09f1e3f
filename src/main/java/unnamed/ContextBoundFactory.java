package unnamed;

import android.content.Context;

/** Builds a {@link ContextHolder} from its provided dependencies. */
public final class ContextBoundFactory
implements Factory {
  public final Provider6<Context> contextProvider;
  public final Provider6<ConfigProvider> configProvider;
  public final Provider6<TimeSource> timerProvider;
  public final Provider6<Reporter> metricsProvider;

  /**
   * Arguments map in order to the context, config, time source and reporter providers.
   */
  public ContextBoundFactory(Provider6<Context> provider6, Provider6<ConfigProvider> provider62, Provider6<TimeSource> provider63, Provider6<Reporter> provider64) {
    this.contextProvider = provider6;
    this.configProvider = provider62;
    this.timerProvider = provider63;
    this.metricsProvider = provider64;
  }

  /**
   * Each call reads all four providers in that order and builds a new ContextHolder.
   */
  @Override
  public final Object get() {
    Context context = this.contextProvider.get();
    ConfigProvider configProvider = this.configProvider.get();
    TimeSource tickerSupplier = this.timerProvider.get();
    Reporter reporter = this.metricsProvider.get();
    return new ContextHolder(context, configProvider, tickerSupplier, reporter);
  }
}
