/*
 * Runnable that, when run, fetches the owner's listener and payload at that moment and delivers
 * the payload to the listener.
 */
package unnamed;

public class RunnableTask implements Runnable {
    public final DeliveryTask owner;

    public RunnableTask(DeliveryTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        DeliveryTask.listenerOf(owner).deliver(DeliveryTask.payloadOf(owner));
    }
}
