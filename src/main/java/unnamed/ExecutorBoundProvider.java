package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorBoundProvider
  implements Factory
{
  public final SetModule module;
  public final Provider6<Executor> executorProvider;
  
  public ExecutorBoundProvider(SetModule paramSetModule, Provider6<Executor> paramProvider)
  {
    module = paramSetModule;
    executorProvider = paramProvider;
  }
  
  public static ExecutorBoundProvider create(SetModule paramSetModule, Provider6<Executor> paramProvider)
  {
    return new ExecutorBoundProvider(paramSetModule, paramProvider);
  }
  
  @Override
  public final Object get()
  {
    SetModule localSetModule = module;
    Executor paramExecutor = (Executor)executorProvider.get();
    // Pairs a new AdCloseHandler over the module's eventSource with the executor fetched just
    // above; a fresh pair is built on every get.
    Holder2 localHolder = new Holder2(new AdCloseHandler(localSetModule.eventSource), paramExecutor);
    Preconditions.checkNotNull(localHolder, "Cannot return null from a non-@Nullable @Provides method");
    return (Holder2)localHolder;
  }
}
