/*
 * Result fetcher that accepts only configs whose response carries a payload. It fetches by
 * chaining a FetchTask, built from this factory, the event bus and the config, onto an already
 * completed null future that runs on the given executor.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class LoaderFactory implements ResultFetcher<LoadResult> {
	public final WallClock clock;
	public final ConfigEngine configEngine;
	public final Context context;
	public final Executor executor;

	public LoaderFactory(ConfigEngine configEngine, Context context, Executor executor, WallClock clock, TimeSource timeSource) {
		this.context = context;
		this.configEngine = configEngine;
		this.executor = executor;
		this.clock = clock;
	}

	@Override
	public final FutureResult<LoadResult> fetchAsync(final EventBus eventBus, final AppConfig appConfig) {
		return FutureChains.chain(CommonUtils.immediateFuture((Object) null), new FetchTask(this, eventBus, appConfig), executor);
	}

	@Override
	public final boolean canHandle(EventBus eventBus, AppConfig appConfig) {
		AdResponse adMob = appConfig.response;
		// Both the response and its payload must be non-null; a missing response returns false
		// instead of throwing.
		return (adMob != null) && (adMob.payload != null);
	}

}
