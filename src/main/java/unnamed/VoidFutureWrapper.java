/*
 * Wraps another ResponsePromise and forwards nearly every promise operation to it, while also
 * acting as a completion listener that copies another response's outcome onto the delegate.
 * Methods that change state or register listeners return this wrapper instead of the delegate, so
 * chained calls keep going through it. Logging in the completion helpers uses the shared logger
 * unless the delegate is a SilentPromise, which is decided once at construction.
 */
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class VoidFutureWrapper
        implements ResponsePromise, ResponseListener {
    public static final AppLogger
            logger = AppLoggerFactory.getLogger(VoidFutureWrapper.class.getName());
    public final ResponsePromise delegate;
    public final boolean logEnabled;

    public VoidFutureWrapper(ResponsePromise delegate) {
        // This runs before the null check; instanceof is false for null, so a null delegate
        // reaches checkNotNull rather than failing here.
        this.logEnabled = !(delegate instanceof SilentPromise);
        FutureUtils.checkNotNull(delegate, "delegate");
        this.delegate = delegate;
    }

    @Override
    public final void onComplete(Observer response) throws InterruptedException, ExecutionException {
        // Passes null instead of the logger when logging was turned off at construction.
        AppLogger log =
                this.logEnabled ? logger : null;
        HttpResponse httpResponse =
                (HttpResponse) response;
        // Success is tested first, then cancellation; any other outcome is treated as a failure
        // and passed on with its cause.
        if (httpResponse.isSuccess()) {
            Void result = httpResponse.get();
            FutureUtils.trySuccess(this.delegate, result, log);
        } else if (httpResponse.isCancelled()) {
            FutureUtils.tryCancel(this.delegate, log);
        } else {
            Throwable error = httpResponse.cause();
            FutureUtils.tryFailure(this.delegate, error, log);
        }
    }

    @Override
    public final SettablePromise succeed(Object value) {
        // Void cannot be instantiated, so in practice only null passes this cast; any other value
        // throws ClassCastException.
        Void typedValue = (Void) value;
        this.delegate.succeed(typedValue);
        return this;
    }

    @Override
    public final Object resultNow() {
        return (Void) this.delegate.resultNow();
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        return this.delegate.cancel(mayInterruptIfRunning);
    }

    @Override
    public final boolean isSuccess() {
        return this.delegate.isSuccess();
    }

    @Override
    public final boolean isCancellable() {
        return this.delegate.isCancellable();
    }

    @Override
    public final boolean markUncancellable() {
        return this.delegate.markUncancellable();
    }

    @Override
    public final ResponsePromise markSuccess() {
        this.delegate.markSuccess();
        return this;
    }

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        return (Void) this.delegate.get();
    }

    @Override
    public final boolean isPlaceholder() {
        return this.delegate.isPlaceholder();
    }

    @Override
    public final ResponsePromise toRealPromise() {
        // A placeholder delegate is replaced by its real promise, wrapped anew, with logging
        // decided again from that promise; otherwise this wrapper is returned.
        return this.delegate.isPlaceholder() ? new VoidFutureWrapper(this.delegate.toRealPromise()) : this;
    }

    @Override
    public final boolean isCancelled() {
        return this.delegate.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return this.delegate.isDone();
    }

    @Override
    public final Object get(long timeout, TimeUnit unit)
            throws InterruptedException, ExecutionException, TimeoutException {
        return (Void) this.delegate.get(timeout, unit);
    }

    @Override
    public final HttpResponse addListener(CompletionListener
                                            listener) {
        // All three registration methods forward to the delegate's addTypedListener, so listeners
        // are held by the delegate and this wrapper keeps none of its own.
        this.delegate.addTypedListener(listener);
        return this;
    }

    @Override
    public final ResponsePromise addTypedListener(CompletionListener<? extends
            Observer<? super Void>> listener) {
        this.delegate.addTypedListener(listener);
        return this;
    }

    @Override
    public final SettablePromise addCallback(CompletionListener
                                                      responseAsyncFunction) {
        this.delegate.addTypedListener(responseAsyncFunction);
        return this;
    }

    @Override
    public final boolean tryFail(Throwable t) {
        return this.delegate.tryFail(t);
    }

    @Override
    public final Throwable cause() {
        return this.delegate.cause();
    }

    @Override
    public final boolean trySucceed(Object value) {
        // Uses the same Void cast as succeed(Object), but returns the delegate's boolean instead
        // of this wrapper.
        Void typedValue = (Void) value;
        return this.delegate.trySucceed(typedValue);
    }

    @Override
    public final Connection connection() {
        return this.delegate.connection();
    }

    /**
     * The typed overload of succeed; it behaves like succeed(Object) without the cast.
     */
    @Override
    public final ResponsePromise succeed(Void v) {
        this.delegate.succeed(v);
        return this;
    }

    @Override
    public final ResponsePromise fail(Throwable
                                                           t) {
        this.delegate.fail(t);
        return this;
    }

    @Override
    public final ResponsePromise removeTypedListener(CompletionListener<? extends
            Observer<? super Void>> listener) {
        this.delegate.removeTypedListener(listener);
        return this;
    }

    @Override
    public final Observer removeListener(CompletionListener
                                               listener) {
        // Removal also goes through the delegate's removeTypedListener, where the add methods
        // registered the listener.
        this.delegate.removeTypedListener(listener);
        return this;
    }
}
