/*
 * Builds a set by passing the current holder and executor from their providers to
 * ExecutorModule.provideSet, then rejects a null result through NullChecks.
 */
package unnamed;

import java.util.Set;
import java.util.concurrent.Executor;

public final class ExecutorSetProvider implements Factory {
  public final ExecutorModule module;
  public final Provider6<RequestHolder> holderProvider;

  public final Provider6<Executor> executorProvider;

  public ExecutorSetProvider(ExecutorModule module, Provider6<RequestHolder>
      holderProvider, Provider6<Executor> executorProvider) {
    this.module = module;
    this.holderProvider = holderProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public final Object get() {
    // Both providers are queried on each get, holder first, so each call uses their current
    // values.
    Set set = ExecutorModule.provideSet(holderProvider.get(), executorProvider.get());
    NullChecks.checkNotNull(set, "Cannot return null from a non-@Nullable @Provides method");
    return set;
  }

  /**
   * Static shortcut equal to calling the constructor.
   */
  public static ExecutorSetProvider create(ExecutorModule module, Provider6<RequestHolder>
      holderProvider, Provider6<Executor> executorProvider) {
    return new ExecutorSetProvider(module, holderProvider, executorProvider);
  }
}
