/*
 * Builds a new AdIdSupplier on each get call from four providers: an ad-id client, a Context, a
 * scheduled executor and a plain executor.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class ExecutorFactory implements InstanceFactory {
  /**
   * Each provider is held rather than its value, so every get call reads fresh values.
   */
  public final Provider6<AdIdClient> adIdClientProvider;
  public final Provider6<Context> contextProvider;
  public final Provider6<ScheduledExecutorService> schedulerProvider;
  public final Provider6<Executor> executorProvider;

  public ExecutorFactory(
      Provider6<AdIdClient> adIdClientProvider,
      Provider6<Context> contextProvider,
      Provider6<ScheduledExecutorService> schedulerProvider,
      Provider6<Executor> executorProvider) {
    this.adIdClientProvider = adIdClientProvider;
    this.contextProvider = contextProvider;
    this.schedulerProvider = schedulerProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public final Object get() {
    // The values are passed in the order client, context, scheduler, executor. This is the
    // constructor's parameter order, so the two must stay matched if either changes.
    return new AdIdSupplier(
                adIdClientProvider.get(),
                contextProvider.get(),
                schedulerProvider.get(),
                executorProvider.get());
  }
}
