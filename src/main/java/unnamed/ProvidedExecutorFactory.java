package unnamed;

import java.util.concurrent.Executor;

public final class ProvidedExecutorFactory implements Factory {
  public final Provider6<EventDispatcher> moduleProvider;
  public final Provider6<Executor> executorProvider;

  public ProvidedExecutorFactory(Provider6<EventDispatcher> moduleProvider,
      Provider6<Executor> executorProvider) {
    this.moduleProvider = moduleProvider;
    this.executorProvider = executorProvider;
  }

  /**
   * Takes fresh values from both providers on each call and passes them to bindExecutor together
   * with the null-result message.
   */
  @Override
  public final Object get() {
    return (Holder2) Helpers.bindExecutor(
        moduleProvider.get(),
        executorProvider.get(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
