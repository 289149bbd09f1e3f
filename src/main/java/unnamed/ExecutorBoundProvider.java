/*
 * On each get call, builds a Holder2 that pairs a new AdCloseHandler over the module's eventSource
 * with an Executor fetched from the provider at that moment. No instance is cached, so every call
 * yields a fresh pair.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorBoundProvider
  implements Factory
{
  public final SetModule module;
  public final Provider6<Executor> executorProvider;
  
  public ExecutorBoundProvider(SetModule module, Provider6<Executor> executorProvider)
  {
    this.module = module;
    this.executorProvider = executorProvider;
  }
  
  public static ExecutorBoundProvider create(SetModule module, Provider6<Executor> executorProvider)
  {
    return new ExecutorBoundProvider(module, executorProvider);
  }
  
  @Override
  public final Object get()
  {
    Executor executor = executorProvider.get();
    Holder2 holder = new Holder2(new AdCloseHandler(module.eventSource), executor);
    // The holder comes from a constructor just above, so it cannot be null here; the check only
    // keeps the non-null provider contract.
    Preconditions.checkNotNull(holder, "Cannot return null from a non-@Nullable @Provides method");
    return holder;
  }
}
