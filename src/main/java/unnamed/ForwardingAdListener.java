/*
 * Relays ad lifecycle events to a replaceable delegate listener, guarding every read and write of
 * the delegate with one lock. Load success and both failure forms first refresh the host's video
 * state from its current video controller, then forward. Closed, left-application and opened
 * events forward directly. Events arriving while no delegate is set are dropped.
 */
package unnamed;

public final class ForwardingAdListener extends AdEventListener {

    public AdEventListener delegate;

    public final AdHost host;

    /**
     * Held while the delegate is invoked, so setDelegate waits until an in-progress callback
     * returns.
     */
    public final Object lock = new Object();

    public ForwardingAdListener(AdHost host) {
        this.host = host;
    }

    private final void storeDelegate(AdEventListener delegate) {
        synchronized (this.lock) {
            this.delegate = delegate;
        }
    }

    private void forwardClosed() {
        synchronized (this.lock) {
            if (this.delegate != null) {
                this.delegate.onAdClosed();
            }
        }
    }

    private void forwardLeftApplication() {
        synchronized (this.lock) {
            if (this.delegate != null) {
                this.delegate.onAdLeftApplication();
            }
        }
    }

    private void forwardLoaded() {
        synchronized (this.lock) {
            if (this.delegate != null) {
                this.delegate.onAdLoaded();
            }
        }
    }

    private void forwardOpened() {
        synchronized (this.lock) {
            if (this.delegate != null) {
                this.delegate.onAdOpened();
            }
        }
    }

    @Override
    public final void onAdFailedToLoad(int i) {
        AdHost host = this.host;
        // The video state is updated before the delegate hears about the outcome, so the delegate
        // always runs after the update.
        host.videoState.update(host.getVideoController());
        forwardFailedToLoad(i);
    }

    @Override
    public final void onAdLoaded() {
        AdHost host = this.host;
        host.videoState.update(host.getVideoController());
        forwardLoaded();
    }

    /**
     * Int-code variant; the LoadFailure overload below follows the same lock-then-null-check
     * pattern.
     */
    private void forwardFailedToLoad(int i) {
        synchronized (this.lock) {
            if (this.delegate != null) {
                this.delegate.onAdFailedToLoad(i);
            }
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadFailure failure) {
        AdHost host = this.host;
        host.videoState.update(host.getVideoController());
        forwardFailedToLoad(failure);
    }

    private void forwardFailedToLoad(LoadFailure failure) {
        synchronized (this.lock) {
            if (this.delegate != null) {
                this.delegate.onAdFailedToLoad(failure);
            }
        }
    }

    @Override
    public void onAdClosed() {
        forwardClosed();
    }

    /**
     * The new delegate takes effect from the next event; passing null stops forwarding.
     */
    public final void setDelegate(AdEventListener listener) {
        storeDelegate(listener);
    }

    @Override
    public void onAdLeftApplication() {
        forwardLeftApplication();
    }

    @Override
    public void onAdOpened() {
        forwardOpened();
    }
}
