/*
 * Turns a failure into a fresh attempt. The policy retries the request and config under the
 * config's timeout in milliseconds, and when the config has a name, a timing callback is
 * registered as well.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class TimeoutFailureMapper implements Function2 {
    public final Owner2 owner;
    public final EventBus request;
    public final AppConfig config;
    public final RetryPolicy policy;

    @Override
    public final ListenableFuture apply(Object obj) {
        Throwable th = (Throwable) obj;

        ListenableFuture withTimeout;
        Clock3 clock = owner.clock;
        Holder holder = request.bus.holder;
        withTimeout = Preconditions.withTimeout(policy.attempt(request, config), config.timeoutMillis, TimeUnit.MILLISECONDS, owner.executor);
        // The start time is read after the timed attempt is created. It is then passed to
        // TimeoutTask together with the name, config and bus holder.
        long forTimeout = ((Clock2) clock.source).now();
        String name = config.name;
        // A config without a name gets no callback, but the timed future is returned either way.
        if (name != null) {
            Preconditions.addCallback(withTimeout, new TimeoutTask(clock, name, forTimeout, config, holder), ExecutorHolder.DIRECT);
        }

        return withTimeout;
    }

    public TimeoutFailureMapper(Owner2 owner, EventBus request, AppConfig config, RetryPolicy policy) {
        this.owner = owner;
        this.request = request;
        this.config = config;
        this.policy = policy;
    }
}
