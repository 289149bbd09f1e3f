package unnamed;

import java.util.Set;
import java.util.concurrent.CancellationException;

/**
 * Wraps a handler so that failures of its futures pass through the ErrorMapper before they reach
 * the caller.
 */
public class ErrorMappingFuture<RequestT, ResponseT>
    extends RequestHandler<RequestT, ResponseT> {
  public final RequestHandler<RequestT, ResponseT> delegate;
  public final ErrorMapper errorMapper;

  public ErrorMappingFuture(RequestHandler<RequestT, ResponseT> delegate,
                            Set<Interceptors.Interceptor> interceptors) {
    if (delegate == null) throw new NullPointerException();
    this.delegate = delegate;
    this.errorMapper = new ErrorMapper(interceptors);
  }

  @Override
  public ListenableFutureLike<ResponseT> handle(RequestT request, RequestOptions requestOptions) {
    CallOptions mergedContext = CallOptions.getInstance().withOptions(requestOptions);
    final ListenableFutureLike<ResponseT> delegateFuture = delegate.handle(request, mergedContext);
    ForwardingListener forwardingListener = new ForwardingListener(delegateFuture);
    // With DirectExecutor, the callbacks run on whichever thread completes the delegate future.
    Preconditions2.addCallback(delegateFuture, forwardingListener, DirectExecutor.INSTANCE);
    return forwardingListener;
  }

  /**
   * This is the future returned to callers. The delegate's result or mapped failure is copied into
   * resultFuture.
   */
  private class ForwardingListener extends ForwardingFuture<ResponseT>
      implements FutureListener<ResponseT> {

    public volatile boolean cancelRequested = false;
    public ListenableFutureLike<ResponseT> delegateFuture;

    public ForwardingListener(ListenableFutureLike<ResponseT> delegateFuture) {
      this.delegateFuture = delegateFuture;
    }

    @Override
    public void onSuccess(ResponseT result) {
      resultFuture.set(result);
    }

    @Override
    public void onCancel() {
      // The flag must be set before cancelling the delegate, so that the CancellationException
      // that follows is recognised in onFailure.
      cancelRequested = true;
      delegateFuture.cancel(true /* mayInterruptIfRunning */);
    }

    @Override
    public void onFailure(Throwable throwable) {
      // A cancellation we requested ourselves is not reported as a failure.
      if (throwable instanceof CancellationException && cancelRequested) {
        return;
      }
      // Every other failure, including a cancellation not requested here, is mapped before it is
      // set.
      MappedError mapped = errorMapper.map(throwable);
      resultFuture.setException(mapped);
    }

  }
}
