/*
 * Loads a cached result as a chain of futures. The lookup either reuses a result the CacheLookup
 * already holds, builds an uncached result when caching is off, or runs a cache-key task and
 * transforms its output. That result becomes a CacheHit, and a cache-hit notification task starts
 * when both a handler and a request are present. Exceptions in the final stage go to
 * LoadFailureHandler.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class CachedLoadOperation<R extends LoaderComponent<AdT>, AdT extends LoadedAd>
        implements CachingLoader {
    public final Executor executor;
    public final CacheKeyGenerator keyGenerator;
    /**
     * One listener instance, shared by every load on this object, receives the outcome of each
     * cache-hit notification task.
     */
    public ResultCallback<Void> resultFuture = new CacheHitListener(this);

    public CachedLoadOperation(CacheKeyGenerator keyGenerator, Executor executor) {
        this.keyGenerator = keyGenerator;
        this.executor = executor;
    }

    @Override
    public final Object getDefaultValue() {
        return null;
    }

    @Override
    public final ListenableFuture load(LoadRequest input, ComponentBuilderFactory request) {
        ListenableFuture future;
        CacheLookup operation =
                new CacheLookup<>(this.keyGenerator, input.cacheKey, request, this.executor);
        // A lookup that already carries a result skips key computation and unwrapping entirely.
        CacheLookupResult cached = operation.result;
        if (cached != null) {
            future = Preconditions.immediateFuture(cached);
        } else {
            ListenableFuture lookup;
            // With caching off no task runs; the result is built directly from the lookup's
            // uncached value and completed at once.
            if (!CacheFlags.CACHE_ENABLED.get().booleanValue()) {
                operation.result = new CacheLookupResult(null, operation.uncachedValue(), null);
                lookup = Preconditions.immediateFuture(operation.result);
            } else {
                // The runner comes from a component built for this cache key, with a module
                // carrying the generator's settings parameters.
                CacheTaskRunner runner = ((LoaderComponent) operation.builderProvider.newBuilder(operation.cacheKey)
                        .module(new CacheKeyModule(((DefaultCacheKeyGenerator) operation.keyGenerator).settings().params))
                        .build()).cacheRunner();
                CacheSettings settings = ((DefaultCacheKeyGenerator) operation.keyGenerator).settings();
                PendingTask keyTask = runner.taskGraph.newTask(CacheTaskType.GET_CACHE_KEY, runner.requestParams.get());
                TaskFuture keyFuture = keyTask.transform(
                        (FutureFunction<PoolRequest, Object>) keyRequest -> runner.computeCacheKey(settings, keyRequest),
                        ExecutorWrappers.wrap(keyTask.taskExecutor)).build();
                Preconditions.addCallback(keyFuture, new CacheKeyTaskCallback(runner), runner.executor);
                // PoolResult failures from the key task are recovered by LookupFailureHandler;
                // other exception types pass through this step uncaught.
                lookup = ChainedFuture.from(keyFuture)
                        .transformAsync(new LookupResultTransform(operation), operation.executor)
                        .catching(PoolResult.class, new LookupFailureHandler(operation), operation.executor);
            }
            future = FutureTransforms.transform(lookup, ResultUnwrapper.INSTANCE, operation.executor);
        }
        return ChainedFuture.from(future).transformAsync((FutureFunction<CacheLookupResult, Object>)
                (loaded) -> {
                    CachedResponse responseBuilder = loaded.responseBuilder;
                    PoolRequest adRequest = loaded.request;
                    // The handler is looked up only when a response exists; with no response the
                    // stage completes with null and no notification is sent.
                    ResponseHandler responseHandler = responseBuilder != null ?
                            ((DefaultCacheKeyGenerator) keyGenerator).handlerFor(
                            responseBuilder) : null;
                    if (responseBuilder == null) {
                        return Preconditions.immediateFuture((Object) null);
                    }
                    // Without a handler or a request, a CacheHit is still returned, but no
                    // NOTIFY_CACHE_HIT task is started.
                    if (responseHandler != null && adRequest != null) {
                        CacheKey cacheKey = input.cacheKey;
                        CacheTaskRunner cache = ((LoaderComponent) request
                                .newBuilder(cacheKey).build())
                                .cacheRunner();
                        TaskFuture task = cache.taskGraph.newTask(CacheTaskType.NOTIFY_CACHE_HIT,
                                cache.hitParams.forRequest(adRequest)).build();
                        Preconditions.addCallback(task, new CacheHitTaskCallback(cache),
                                cache.executor);
                        // Two callbacks watch the same task: the runner's own on its executor, and
                        // the shared listener on this operation's executor.
                        Preconditions.addCallback(task, resultFuture,
                                executor);
                    }
                    return Preconditions.immediateFuture(
                            new CacheHit(
                                    responseBuilder, adRequest,
                                    responseHandler));
                },
                executor).catching(Exception.class,
                new LoadFailureHandler(this),
                executor);
    }
}
