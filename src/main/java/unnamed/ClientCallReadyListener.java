/*
 * Handles a stream's ready signal by running the call listener's onReady inside a trace task
 * linked to the stored TraceLink. If the listener throws anything, the stream is cancelled with an
 * ERROR status that carries the cause, and the listener is closed with that same status.
 */
package unnamed;

public final class ClientCallReadyListener extends StreamListenerBase {

  public final TraceLink link;

  public final ClientCallCore.StreamListener listener;

  public ClientCallReadyListener(ClientCallCore.StreamListener listener, TraceLink link) {
    super(ClientCallCore.getContext(listener.outer));
    this.listener = listener;
    this.link = link;
  }

  @Override
  public void onReady() {
    TraceTag tag = ClientCallCore.getTag(this.listener.outer);
    Tracer.impl.startTask("ClientCall$Listener.onReady", tag);
    TraceLink link = this.link;
    Tracer.impl.linkIn(link);
    try {
      runOnReady();
    } finally {
      TraceTag tag2 = ClientCallCore.getTag(this.listener.outer);
      Tracer.impl.stopTask("ClientCall$Listener.onReady", tag2);
    }
  }

  public final void runOnReady() {
    try {
      this.listener.callListener.onReady();
    } catch (Throwable t) {
      CallStatus fromThrowable = CallStatus.ERROR.withCause(t).withDescription("Failed to call onReady.");
      ClientCallCore.getStream(this.listener.outer).cancel(fromThrowable);
      ClientCallCore.StreamListener.close(this.listener, fromThrowable, new CallStateHolder());
    }
  }
}
