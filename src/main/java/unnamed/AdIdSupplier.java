/*
 * Produces the advertising-ID signal as a future, gated by a feature flag. When the flag is on,
 * the provider's fetch is transformed on executor and bounded by a flag-set timeout on scheduler,
 * and any Throwable becomes an AdId built from the device ID; when it is off, a failed Result is
 * returned.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class AdIdSupplier implements SignalSource<AdId> {
    public final ScheduledExecutorService scheduler;
    public final Executor executor;
    public final AdIdProvider adIdProvider;
    public final Context context;

    public AdIdSupplier(AdIdProvider adIdProvider, Context context, ScheduledExecutorService scheduler, Executor executor) {
        this.adIdProvider = adIdProvider;
        this.context = context;
        this.scheduler = scheduler;
        this.executor = executor;
    }

    @Override
    public final ListenableFuture<AdId> get() {
        if (FlagContext.instance.flags.get(FeatureFlags.AD_ID_ENABLED)) {
            // adIdProvider must be a DefaultAdIdProvider for this cast to succeed, and the timeout
            // flag is read in milliseconds, so 500 allows half a second.
            return FutureChain.from(((DefaultAdIdProvider) adIdProvider).fetch(context))
                    .transform(AdIdFunctions.INSTANCE, executor)
                    .withTimeout((Long) FlagContext.instance.flags.get(FeatureFlags.AD_ID_TIMEOUT_MILLIS), TimeUnit.MILLISECONDS, scheduler)
                    .catching(Throwable.class, e -> new AdId(null, FlagContext.instance.deviceIds.getId(context)), executor);
        }

        Exception e = new Exception("Did not ad Ad ID into query param.");

        return new Result.Failure<>(e);
    }
}
