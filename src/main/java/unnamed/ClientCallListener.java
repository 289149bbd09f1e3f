/*
 * Runs a client call's close notification inside a trace task, in the context taken from the outer
 * call. runInContext starts a task tagged from the outer call and links it to the stored
 * TraceLink. It delivers the status and call state only when the listener is not already closed.
 */
package unnamed;

/**
 * Reports the close of a client call to its listener.
 */
public final class ClientCallListener extends StreamListenerBase {
    public final RpcCall.Listener listener;
    public final TraceLink link;
    public final Status2 streamState;
    public final CallStateHolder callState;

    public ClientCallListener(
            RpcCall.Listener listener, TraceLink link,
            Status2 streamState, CallStateHolder callState) {
        super(RpcCall.contextOf(listener.outer));
        this.listener = listener;
        this.link = link;
        this.streamState = streamState;
        this.callState = callState;
    }

    @Override
    public void runInContext() {
        TraceTag tag = RpcCall.tagOf(this.listener.outer);
        Tracer.INSTANCE.startTask("ClientCall$Listener.onClose", tag);
        TraceLink link = this.link;
        Tracer.INSTANCE.linkIn(link);
        try {
            RpcCall.Listener listener = this.listener;
            if (!listener.closed) {
                RpcCall.Listener.deliverClose(listener, streamState, callState);
            }
        } finally {
            TraceTag tag2 = RpcCall.tagOf(this.listener.outer);
            Tracer.INSTANCE.stopTask("ClientCall$Listener.onClose", tag2);
        }
    }
}
