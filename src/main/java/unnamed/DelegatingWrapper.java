/*
 * Forwards every StreamEvent call to a delegate, which it reaches by casting itself to
 * ForwardingStreamEvent.
 */
package unnamed;

public abstract class DelegatingWrapper implements StreamEvent {

    /**
     * Each method casts this to ForwardingStreamEvent to get the delegate, so a concrete subclass
     * must be a ForwardingStreamEvent or every call throws ClassCastException.
     */
    @Override
    public void dispatchTo(CallStateHolder trailers) {
        ((ForwardingStreamEvent) this).delegate.dispatchTo(trailers);
    }

    @Override
    public String toString() {
        ToStringHelper helper = Preconditions2.toStringHelper(this);
        helper.add("delegate", ((ForwardingStreamEvent) this).delegate);
        return helper.toString();
    }

    @Override
    public void dispatchTo(MessageStream.Producer serviceState) {
        ((ForwardingStreamEvent) this).delegate.dispatchTo(serviceState);
    }

    @Override
    public void close() {
        ((ForwardingStreamEvent) this).delegate.close();
    }
}
