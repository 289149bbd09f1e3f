/*
 * Acts as a promise that keeps no outcome. The completion setters change nothing, the queries
 * report not done and not successful, and adding a listener or awaiting with a timeout throws
 * IllegalStateException. Failure is the only signal that leaves it, through notifyError into the
 * channel's pipeline. unvoid gives callers that need a real result a BasicPromise on the same
 * channel.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * Promise that never completes. When created with {@code fireException}, failures are
 * passed on to the channel.
 */
public final class VoidChannelFuture extends FutureBase implements OperationPromise {

    public final Result3 channel;
    public final ResponseListener listener;

    public VoidChannelFuture(Result3 channel, boolean fireException) {
        Preconditions2.checkNotNull(channel, "channel");
        this.channel = channel;
        if (fireException) {
            // The listener is built around this future. Its presence is the only thing that lets
            // notifyError forward anything, and unvoid copies it onto the new promise.
            listener = new FailureListener(this);
        } else {
            listener = null;
        }
    }

    @Override
    public Result3 channel() {
        return channel;
    }

    @Override
    public boolean isDone() {
        return false;
    }

    @Override
    public boolean isCancelled() {
        return false;
    }

    @Override
    public boolean await(long timeout, TimeUnit unit) {
        throw new IllegalStateException("void future");
    }

    @Override
    public OperationPromise removeListener(CompletionListener listener) {
        return this;
    }

    @Override
    public OperationPromise addListener(CompletionListener listener) {
        // Unlike removeListener, which quietly returns this, adding a listener always throws, so
        // the return statement is never reached.
        throwUnsupported();
        return null;
    }

    @Override
    public boolean isVoid() {
        return true;
    }

    public final void notifyError(Throwable cause) {
        final ResponseListener l = listener;
        // Without a listener, every failure reported to this future is dropped.
        if (l == null) {
            return;
        }

        // The channel must be a ConnectRequest here or the cast throws. Failures reach the
        // pipeline head only after the channel is registered; before that they are dropped.
        if (((ConnectRequest) channel).registered) {
            Handle.propagateError(((ConnectRequest) channel).pipeline.head,
                                  cause);
        }
    }

    public static void notifyFailure(VoidChannelFuture future, final Throwable cause) {
        future.notifyError(cause);
    }

    @Override
    public OperationPromise setFailure(Throwable cause) {
        notifyError(cause);
        return this;
    }

    @Override
    public boolean tryFailure(Throwable cause) {
        notifyError(cause);
        // The cause is still forwarded, but false is returned because this future never records a
        // failure.
        return false;
    }

    @Override
    public OperationPromise setSuccess(Void result) {
        return this;
    }

    @Override
    public boolean trySuccess(Object result) {
        return false;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return false;
    }

    @Override
    public Object getNow() {
        return null;
    }

    @Override
    public OperationPromise asPromise() {
        return this;
    }

    public static void throwUnsupported() {
        throw new IllegalStateException("void future");
    }

    @Override
    public OperationPromise unvoid() {
        final BasicPromise promise = new BasicPromise(channel);
        final ResponseListener l = listener;
        if (l != null) {
            // The same listener is attached to the new promise, so a future built with
            // fireException keeps that behaviour once unvoided.
            promise.addListener(l);
        }
        return promise;
    }

    @Override
    public Throwable cause() {
        return null;
    }

    @Override
    public boolean isSuccess() {
        return false;
    }

    @Override
    public boolean isCancellable() {
        return false;
    }

    @Override
    public boolean setUncancellable() {
        // Reports success because a future that can never be cancelled is already uncancellable.
        return true;
    }

    @Override
    public ResultFuture await() throws InterruptedException {
        // An untimed await returns at once, unless the thread is interrupted. Thread.interrupted
        // clears the flag before the exception is thrown.
        if (Thread.interrupted()) {
            throw new InterruptedException();
        }
        return this;
    }
}
