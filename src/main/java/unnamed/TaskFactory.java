/*
 * Builds a new ScheduledTask on each get call from a task source, a result publisher, a runnable
 * and an executor, each fetched fresh from its own provider.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class TaskFactory implements Factory {
    public final Provider6<TaskSource> lfProvider;
    public final Provider6<ResultPublisher> rpProvider;
    public final Provider6<Runnable> runnableProvider;
    public final Provider6<Executor> executorProvider;

    public TaskFactory(Provider6<TaskSource> lfProvider, Provider6<ResultPublisher> rpProvider, Provider6<Runnable> runnableProvider, Provider6<Executor> executorProvider) {
        this.lfProvider = lfProvider;
        this.rpProvider = rpProvider;
        this.runnableProvider = runnableProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        // The providers are called in constructor-argument order, which matters if any of them has
        // side effects.
        return new ScheduledTask(this.lfProvider.get(), this.rpProvider.get(), this.runnableProvider.get(), this.executorProvider.get());
    }
}
