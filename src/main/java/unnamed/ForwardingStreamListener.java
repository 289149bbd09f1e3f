/*
 * Handles each stream event by counting it on the tracker's handle, telling that handle's listener
 * it started, and then passing the event to the delegate inside a Forwarder.
 */
package unnamed;

public class ForwardingStreamListener extends StreamListener {

    public final Owner.Tracker owner;

    public final StreamDelegate delegate;

    public ForwardingStreamListener(Owner.Tracker tracker, StreamDelegate delegate) {
        this.owner = tracker;
        this.delegate = delegate;
    }

    @Override
    public void onEvent(StreamEvent streamEvent) {
        Handle2 handle = owner.handle;
        handle.count.add(1L);
        ((Listener) handle.listener).onStart();
        Forwarder forwarder = new Forwarder(this, streamEvent);
        delegate.start(forwarder);
    }

}
