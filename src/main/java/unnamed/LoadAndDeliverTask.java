/*
 * When run, asks HRa for the status matching the stored timestamp, then delivers that status to
 * the stored listener, in that order.
 */
package unnamed;

public class LoadAndDeliverTask implements Runnable {
    public final HRa owner;
    public final CallHandle.Listener listener;
    public final long timestamp;

    public LoadAndDeliverTask(HRa owner, long timestamp, CallHandle.Listener listener) {
        this.owner = owner;
        this.timestamp = timestamp;
        this.listener = listener;
    }

    @Override
    public void run() {
        Status2 status = HRa.statusFor(owner, timestamp);
        HRa.deliver(owner, status, listener);
    }
}
