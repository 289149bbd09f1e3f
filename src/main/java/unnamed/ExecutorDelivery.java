/*
 * Hands finished request results and errors to an executor built around an Android Handler, adding
 * a marker to the request before each post.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class ExecutorDelivery {
    public final Executor executor;

    public ExecutorDelivery(Handler handler) {
        executor = new HandlerExecutor(this, handler);
    }

    public final void postResponse(NetworkRequest<?> request, RequestResult<?> response, Runnable runnable) {
        // The request is marked delivered before the post, so the mark is already set before the
        // runnable runs on the handler's thread.
        request.markDelivered();
        request.addMarker("post-response");
        executor.execute(new DeliveryRunnable(request, response, runnable));
    }

    public final void postError(NetworkRequest<?> request, RequestError requestError) {
        request.addMarker("post-error");
        // Errors travel in the same RequestResult type as responses, with no follow-up runnable.
        RequestResult<?> error = new RequestResult<>(requestError);
        executor.execute(new DeliveryRunnable(request, error, null));
    }
}
