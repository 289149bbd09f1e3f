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
        ListenableFuture submit;
        ClientConfig clientConfig = this.scheduler;
        final Context2 c = this.context;
        // Result2 is built inside the submitted task, not on the caller's thread. Each get submits
        // a new task.
        Callable callable = () -> new Result2(c);

        // clientConfig must be a ProviderBuilder, or this cast throws ClassCastException.
        submit = ((ProviderBuilder) clientConfig).submit(callable);
        return submit;
    }
}
