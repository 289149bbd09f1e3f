/*
 * Builds a new ContextHolder on each get call from the current values of four providers: context,
 * config, time source and reporter.
 */
package unnamed;

import android.content.Context;

/** Builds a {@link ContextHolder} from its provided dependencies. */
public final class ContextBoundFactory
implements Factory {
  public final Provider6<Context> contextProvider;
  public final Provider6<ConfigProvider> configProvider;
  public final Provider6<TimeSource> timerProvider;
  public final Provider6<Reporter> metricsProvider;

  public ContextBoundFactory(Provider6<Context> contextProvider, Provider6<ConfigProvider> configProvider, Provider6<TimeSource> timerProvider, Provider6<Reporter> metricsProvider) {
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
    this.timerProvider = timerProvider;
    this.metricsProvider = metricsProvider;
  }

  @Override
  public final Object get() {
    // Each provider is asked once per get, in constructor order, and its values are passed
    // straight to the ContextHolder constructor.
    Context context = this.contextProvider.get();
    ConfigProvider configProvider = this.configProvider.get();
    TimeSource tickerSupplier = this.timerProvider.get();
    Reporter reporter = this.metricsProvider.get();
    return new ContextHolder(context, configProvider, tickerSupplier, reporter);
  }
}
