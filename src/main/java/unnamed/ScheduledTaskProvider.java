/*
 * Supplies a future Result2 by handing the scheduler a task that builds the result from the stored
 * context.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ScheduledTaskProvider implements Provider5<Result2> {
    public final ClientConfig scheduler;
    public final Context2 context;


    public ScheduledTaskProvider(ClientConfig clientConfig, Context2 context) {
        this.scheduler = clientConfig;
        this.context = context;
    }

    @Override
    public final ListenableFuture<Result2> get() {
        // Copying the context into a local lets the lambda capture only the context, not this.
        final Context2 c = this.context;
        Callable callable = () -> new Result2(c);

        // The scheduler must be a ProviderBuilder, or this cast throws ClassCastException.
        return ((ProviderBuilder) this.scheduler).submit(callable);
    }
}
