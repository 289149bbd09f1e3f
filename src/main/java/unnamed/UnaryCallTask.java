/*
 * Runs one attempt of a unary call: call applies the current attempt's timeout, records the
 * attempt start on the context's tracer, invokes the handler and stores its pending result in
 * responseFuture. responseFuture must be set before call runs, and results and failures reach the
 * caller only through it, since call returns null.
 */
package unnamed;

import java.util.concurrent.Callable;

public class UnaryCallTask<RequestT, ResponseT> implements Callable<ResponseT> {
  public final RequestHandler<RequestT, ResponseT> method;
  public final RequestT request;
  public final CallContext callOptions;
  public volatile ExternalFuture<ResponseT> responseFuture;

  public UnaryCallTask(
      RequestHandler<RequestT, ResponseT> method, RequestT request, CallContext callOptions) {
    if (method == null) {
      throw new NullPointerException();
    }
    this.method = method;
    if (request == null) {
      throw new NullPointerException();
    }
    this.request = request;
    if (callOptions == null) {
      throw new NullPointerException();
    }
    this.callOptions = callOptions;
  }

  @Override
  public ResponseT call() {
    CallContext callOptions = this.callOptions;
    try {
      BaseExternalFuture<ResponseT> currentFuture = (BaseExternalFuture<ResponseT>) responseFuture;
      TimeSpan timeout = ((AttemptState) currentFuture.currentAttempt()).timeout;
      if (!timeout.isZero()) {
        callOptions = ((BaseCallContext) callOptions).withTimeout(timeout);
      }
      // A DeferredFuture is installed before the handler runs; if the response future is already
      // done after that, the handler is skipped.
      responseFuture.setFuture(new DeferredFuture());
      if (responseFuture.isDone()) {
        return null;
      }
      BaseCallContext context = (BaseCallContext) callOptions;
      CallTracer tracer = context.getTracer();
      BaseExternalFuture<ResponseT> attemptFuture = (BaseExternalFuture<ResponseT>) responseFuture;
      int attemptCount = ((AttemptState) attemptFuture.currentAttempt()).attemptCount;
      ((BaseCallTracer) tracer).attemptStarted(attemptCount);
      PendingResult<ResponseT> result = method.handle(request, context);
      responseFuture.setFuture(result);
    } catch (Throwable t) {
      responseFuture.setFuture(CallUtils.failedFuture(t));
    }
    return null;
  }

}
