/*
 * Forwards a few lifecycle callbacks to a ListenerDelegate and ignores the rest, which are empty.
 * Reset, the second pause, start and stop each map to one delegate call. The EventBus event passes
 * the wrapped clock's current time to the delegate's update.
 */
package unnamed;

public final class ForwardingListener implements Lifecycle, EventListener, LifecycleEvents, EventSink, StateListener {
    public final Clock wrapper;
    public final ListenerDelegate delegate;

    public ForwardingListener(final Clock wrapper, final ListenerDelegate delegate) {
        this.wrapper = wrapper;
        this.delegate = delegate;
    }

    @Override
    public final void onOpen() {
    }

    @Override
    public final void onClose() {
    }

    @Override
    public final void onEvent(final EventPayload payload, final String firstValue, final String secondValue) {
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void onResume() {
    }

    @Override
    public final void onReset() {
        this.delegate.reset();
    }

    @Override
    public final void onEvent(final EventBus eventBus) {
        // The wrapper must actually be a Clock2, or this cast throws ClassCastException.
        this.delegate.update(((Clock2)this.wrapper).currentTime());
    }

    @Override
    public final void onUpdate(final PoolRequest poolRequest) {
    }

    /**
     * Only this second pause callback reaches the delegate; onPause above does nothing.
     */
    @Override
    public final void onPause2() {
        this.delegate.pause();
    }

    @Override
    public final void onStart() {
        this.delegate.setStarted(true);
    }

    @Override
    public final void onStop() {
        this.delegate.stop();
    }
}
