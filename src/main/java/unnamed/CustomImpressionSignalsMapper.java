/*
 * Asynchronous step that takes a list, asks the engine to call a named function, and then
 * transforms that call's future result together with the list on the engine's executor.
 */
package unnamed;

import java.util.ArrayList;

public final class CustomImpressionSignalsMapper implements Function2 {
    public final Engine engine;

    public CustomImpressionSignalsMapper(Engine engine) {
        this.engine = engine;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        Engine engine = this.engine;
        // The input must be an ArrayList, or this cast throws ClassCastException.
        ArrayList arrayList = (ArrayList) obj;
        ListenableFuture callFunction = engine.callFunction("google.afma.nativeAds.getPublisherCustomRenderedImpressionSignals");
        return Futures.transform(callFunction, new Listener2(engine, arrayList), engine.executor);
    }
}
