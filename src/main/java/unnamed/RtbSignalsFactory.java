/*
 * Generates signals for native RTB ads. generateSignals starts from an already-completed future so
 * that SignalsGenerator runs as a transform on the executor instead of the caller's thread. The
 * tracker is completed once that future finishes. hasValidResponse accepts a config only when it
 * has an RTB response with a non-null payload.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class RtbSignalsFactory implements RetryPolicy<NativeAd> {
    public final Context context;
    public final BidSource bidSource;
    public final Session2 signalsFactory;
    public final TimeSource requestAdapter;
    public final Executor executor;
    public final AdLoaderSource adLoaderProvider;

    /**
     * Parameter order differs from field order: the third argument is requestAdapter and the fifth
     * is signalsFactory.
     */
    public RtbSignalsFactory(Context context, BidSource bidSource, TimeSource requestAdapter, Executor executor, Session2 signalsFactory, AdLoaderSource adLoaderProvider) {
        this.context = context;
        this.requestAdapter = requestAdapter;
        this.signalsFactory = signalsFactory;
        this.executor = executor;
        this.bidSource = bidSource;
        this.adLoaderProvider = adLoaderProvider;
    }

    @Override
    public final ListenableFuture<NativeAd> generateSignals(EventBus eventBus, AppConfig appConfig) {
        ResponseTracker tracker = new ResponseTracker();
        ListenableFuture future = Futures.transform(Preconditions.immediateFuture(null), new SignalsGenerator(this, appConfig, tracker, eventBus),
                this.executor);
        // The listener fires whether the future succeeds or fails, so the tracker is completed in
        // both cases.
        future.addListener(tracker::complete, this.executor);
        return future;
    }

    @Override
    public final boolean hasValidResponse(EventBus eventBus, AppConfig appConfig) {
        RtbResponse response = appConfig.rtbResponse;
        return response != null && response.payload != null;
    }
}
