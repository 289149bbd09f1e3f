package unnamed;

/** Hands each incoming stream to its executor as a server stream handler. */
public class ListenerForwarder implements
    Server.Listener {
  public final Server service;

  public ListenerForwarder(Server service) {
    this.service = service;
  }

  @Override
  public void handleStream(Server.StreamInfo stream) {
    // Handling runs on the stream's own executor, not on the calling thread.
    stream.executor.execute(this.service.new StreamHandler(stream));
  }
}
