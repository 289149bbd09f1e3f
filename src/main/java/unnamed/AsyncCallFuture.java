/*
 * A retrying call future. Each attempt reports its outcome through finishWith, which asks the
 * CallbackStrategy whether to retry, fail or succeed and reports that choice to the context's
 * tracer. stateLock makes finishWith, getCurrentState and the completion listener run one at a
 * time, so the retry state and the result futures change together. applyResult publishes each
 * outcome as a completed future in successFuture and also completes any DeferredFuture left
 * earlier in pendingResult.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.RejectedExecutionException;

public class AsyncCallFuture<ResponseT> extends AbstractTask<ResponseT> implements AsyncCallable<ResponseT> {

    /**
     * Retry state of the latest attempt. It starts as the timed algorithm's first state and is
     * replaced only when a retry is chosen.
     */
    public volatile ResultState currentState;
    public volatile ListenableFutureLike<ResponseT> successFuture;
    /**
     * Future handed out for the next outcome. applyResult completes it if it is a DeferredFuture,
     * then sets it to successFuture or clears it to null depending on the rethrow flag.
     */
    public volatile ListenableFutureLike<ResponseT> pendingResult;
    public final CallbackStrategy<ResponseT> strategy;
    public final Callable<ResponseT> callable;
    public final RetryingContext context;
    public final Object stateLock = new Object();

    /**
     * Registered as this future's own listener, so it runs once the future completes and mirrors
     * the final outcome into the result futures with rethrow false. An ExecutionException is
     * unwrapped so that its cause is what gets published.
     */
    private class CallTask implements Runnable {
        @Override
        public void run() {
            synchronized (AsyncCallFuture.this.stateLock) {
                ResponseT response;
                try {
                    AsyncCallFuture.this.doWork();
                    response = get();
                    completeWith(AsyncCallFuture.this, null, response, false);
                } catch (ExecutionException e) {
                    completeWith(AsyncCallFuture.this, e.getCause(), null, false);
                } catch (Throwable e) {
                    completeWith(AsyncCallFuture.this, e, null, false);
                }
            }
        }
    }

    /**
     * Rejects a null callable, strategy or context with NullPointerException, checked in that
     * order.
     */
    public AsyncCallFuture(Callable<ResponseT> callable, CallbackStrategy<ResponseT> strategy, RetryingContext context) {
        if (callable == null) {
            throw new NullPointerException();
        }

        this.callable = callable;

        if (strategy == null) {
            throw new NullPointerException();
        }

        this.strategy = strategy;

        if (context == null) {
            throw new NullPointerException();
        }

        this.context = context;
        this.currentState = ((TimedAlgorithm) strategy.timedAlgorithm).createFirstState();
        super.addListener(new CallTask(), DirectExecutor.INSTANCE);
    }

    public ResultState getCurrentState() {
        synchronized (stateLock) {
            return currentState;
        }
    }

    /**
     * Handles one attempt's outcome: a non-null error means failure, otherwise value is the
     * result. Cancellation cancels this future and a RejectedExecutionException fails it outright.
     * Anything else goes through the strategy, and only while this future is not yet done.
     */
    public void finishWith(Throwable error, ResponseT value) {
        CallTracer tracer = ((CallContext) context).getTracer();
        synchronized (stateLock) {
            try {
                doWork();

                if (error instanceof CancellationException) {
                    ((BaseCallTracer) tracer).attemptCancelled();
                    super.cancel(false);
                } else if (error instanceof RejectedExecutionException) {
                    ((BaseCallTracer) tracer).permanentFailure(error);
                    super.fail(error);
                } else {
                    if (!isDone()) {
                        ResultState newState = strategy.createNextState(error, value, currentState);
                        // Retry chosen: the tracer gets the new state's delay, the state advances,
                        // and applyResult publishes this attempt with rethrow true, which leaves
                        // pendingResult null.
                        if (strategy.shouldRetry(error, value, newState)) {
                            ((BaseCallTracer) tracer).attemptFailed(error, ((ResultHolder) newState).delay);
                            currentState = newState;
                            applyResult(error, value, true);
                        } else {
                            // No retry. If the result algorithm would not retry this error at all,
                            // the tracer records permanentFailure. If it would retry but the
                            // strategy declined, the tracer records retriesExhausted:
                            // handler.shouldRetry true with strategy.shouldRetry false gives
                            // retriesExhausted.
                            if (error != null) {
                                SuccessHandler handler = (SuccessHandler) this.strategy.resultAlgorithm;
                                if (!handler.shouldRetry(error, value)) {
                                    ((BaseCallTracer) tracer).permanentFailure(error);
                                } else {
                                    ((BaseCallTracer) tracer).retriesExhausted(error);
                                }

                                super.fail(error);
                            } else {
                                ((BaseCallTracer) tracer).attemptSucceeded();
                                super.setValue(value);
                            }
                        }
                    }
                }
            } catch (CancellationException cancelled) {
                ((BaseCallTracer) tracer).retriesExhausted(cancelled);
                // A CancellationException raised while handling the outcome counts as exhausted
                // retries and cancels this future; any other exception fails it.
                super.cancel(false);
            } catch (Exception error2) {
                ((BaseCallTracer) tracer).permanentFailure(error2);
                super.fail(error2);
            }
        }
    }

    public final void applyResult(Throwable error, ResponseT result, boolean rethrow) {
        // Read before the fields change, so the future a caller already holds is the one completed
        // below.
        ListenableFutureLike<ResponseT> future = this.pendingResult;
        try {
            if (error instanceof CancellationException) {
                SettableFutureBase cancelledFuture = new DeferredFuture<>();
                cancelledFuture.delegate.cancel(false);
                successFuture = cancelledFuture;
                pendingResult = !rethrow ? successFuture : null;
                if (future instanceof DeferredFuture) {
                    ((DeferredFuture) future).delegate.cancel(false);
                }
            } else if (error != null) {
                successFuture = FutureUtils.immediateFailed(error);
                pendingResult = !rethrow ? successFuture : null;
                if (future instanceof DeferredFuture) {
                    ((DeferredFuture) future).setException(error);
                }
            } else {
                successFuture = new ImmediateValueFuture<>(FutureUtils.immediate(result));
                pendingResult = !rethrow ? successFuture : null;
                if (future instanceof DeferredFuture) {
                    ((DeferredFuture) future).set(result);
                }
            }
        } catch (Exception ignored) {
        }
    }

    public void doWork() {
        throw null;
    }

    public static void completeWith(AsyncCallFuture asyncCallFuture, Throwable error, Object result, boolean rethrow) {
        asyncCallFuture.applyResult(error, result, rethrow);
    }
}
