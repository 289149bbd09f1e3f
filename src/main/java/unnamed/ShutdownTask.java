/*
 * Moves an owner to SHUTDOWN with the given status and releases its transports, returning at once
 * if the owner is already shut down. It saves and clears both transport references, sets the new
 * state and resets the connector. If no transports remain, it queues a termination task on the
 * owner's serial executor. Finally it cancels any pending reconnect and shuts down the saved
 * transports with the error.
 */
package unnamed;

import java.util.Queue;

public class ShutdownTask implements Runnable {

    public final Status2 error;
    public final Owner owner;

    public ShutdownTask(final Owner owner, final Status2 error) {
        this.owner = owner;
        this.error = error;
    }

    @Override
    public void run() {
        final Owner model = owner;
        if (model.stateInfo.state == ConnectivityState.SHUTDOWN) {
            return;
        }
        model.shutdownStatus = error;

        // The references are saved before being nulled, so the shutdown calls at the end still
        // reach the old transports while the owner no longer holds them.
        final ManagedTransport savedTransportToShutdown1 = model.primaryTransport;
        final ManagedTransport savedTransportToShutdown2 = model.secondaryTransport;
        model.primaryTransport = null;
        model.secondaryTransport = null;

        model.executor.checkInContext();
        model.setState(ConnectivityInfo.of(ConnectivityState.SHUTDOWN));
        model.connector.reset();
        if (model.transports.isEmpty()) {
            // No transports left, so queue the termination step.
            SerialExecutor executor = model.executor;
            TerminateTask terminateTask = new TerminateTask(model);
            Queue<Runnable> pending = executor.pending;
            Preconditions2.checkNotNull(terminateTask, "runnable is null");
            pending.add(terminateTask);
            executor.drain();
        }
        model.executor.checkInContext();
        SerialExecutor.ScheduledHandle reconnectTask = model.reconnectTask;
        // Clearing the task and its policy together leaves no reconnect pending after shutdown.
        if (reconnectTask != null) {
            reconnectTask.cancel();
            model.reconnectTask = null;
            model.reconnectPolicy = null;
        }
        if (savedTransportToShutdown1 != null) {
            savedTransportToShutdown1.shutdown(error);
        }
        if (savedTransportToShutdown2 != null) {
            savedTransportToShutdown2.shutdown(error);
        }
    }
}
