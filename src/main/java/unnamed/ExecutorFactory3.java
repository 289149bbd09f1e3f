/*
 * Each get() call builds a new ContextTaskRunner from a context, a scheduled executor and a plain
 * executor, each taken from its provider at that moment. The three providers are fixed at
 * construction because the fields are final.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class ExecutorFactory3 implements Factory {
    public final Provider6<Context> contextProvider;
    public final Provider6<ScheduledExecutorService> schedulerProvider;
    public final Provider6<Executor> executorProvider;

    public ExecutorFactory3(
            Provider6<Context> contextProvider,
            Provider6<ScheduledExecutorService> schedulerProvider,
            Provider6<Executor> executorProvider) {
        this.contextProvider = contextProvider;
        this.schedulerProvider = schedulerProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        return new ContextTaskRunner(this.contextProvider.get(), this.schedulerProvider.get(), this.executorProvider.get());
    }

}
