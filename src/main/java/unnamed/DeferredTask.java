/*
 * Holds a load request, its options and its callback so the coordinator's loader can run the load
 * later. run passes all three unchanged to loader.load, and any AdapterException from that call
 * propagates to whoever runs the task.
 */
package unnamed;

public final class DeferredTask implements ThrowingTask {
    public final LoadCoordinator handler;
    public final LoadRequest request;
    public final AppConfig options;
    public final CallbackHolder callback;

    public DeferredTask(LoadCoordinator handler, LoadRequest request, AppConfig options, CallbackHolder callback) {
        this.handler = handler;
        this.request = request;
        this.options = options;
        this.callback = callback;
    }

    @Override
    public final void run() throws AdapterException {
        handler.loader.load(request, options, callback);
    }
}
