/*
 * Runnable that, when run, passes its message source to the sink's listener, so that hand-off can
 * be scheduled and run later.
 */
package unnamed;

public class DeliverTask implements Runnable {
    public final Session.Sink sink;
    public final StreamListener.MessageSource stream;

    public DeliverTask(Session.Sink sink, StreamListener.MessageSource stream) {
        this.sink = sink;
        this.stream = stream;
    }

    @Override
    public void run() {
        sink.listener.readStreams(stream);
    }
}
