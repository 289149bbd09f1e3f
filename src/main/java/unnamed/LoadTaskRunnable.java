/*
 * Delivers one frame to the owner's framer. If delivery throws, the error is reported through the
 * transport executor and the framer is closed.
 */
package unnamed;

public class LoadTaskRunnable implements Runnable {
    public final StreamDeframerSink owner;
    public final Buffer2 task;

    public LoadTaskRunnable(StreamDeframerSink streamDeframerSink, Buffer2 task) {
        this.owner = streamDeframerSink;
        this.task = task;
    }

    @Override
    public void run() {
        try {
            owner.framer.deliverFrame(task);
        } catch (Throwable error) {
            owner.transportExecutor.execute(new StreamError(owner, error));
            owner.framer.close();
        }
    }
}
