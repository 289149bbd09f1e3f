/*
 * Passes a completed future, cast to WriteFuture, together with the stored handler to
 * FlushingHandler.onFlushComplete; a future of any other type throws ClassCastException.
 */
package unnamed;

public class ListenerAdapter implements CompletionListener {
    public final FlushingHandler handler;

    public ListenerAdapter(FlushingHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onComplete(FutureResult future) {
        WriteFuture observer = (WriteFuture) future;
        FlushingHandler.onFlushComplete(handler, observer);
    }
}
