/*
 * Listener that stores each result's payload into the shared LoadState while holding that state's
 * monitor, so readers that lock the same object see a complete update.
 */
package unnamed;

public final class ListenerAdapter2 implements LoadListener {
    public final LoadState lock;

    public ListenerAdapter2(LoadState lock) {
        this.lock = lock;
    }

    @Override
    public final void onReady() {
        // Only waits until the lock is free.
        synchronized (this.lock) {
        }
    }

    @Override
    public final void onResult(Object event) {
        LoadEvent loadEvent = (LoadEvent) event;
        // The payload is copied into current before recycle is called, and both happen under one
        // lock, so no other thread holding the lock sees current set while the event is still in
        // use.
        synchronized (this.lock) {
            this.lock.current = loadEvent.payload;
            loadEvent.recycle();
        }
    }
}
