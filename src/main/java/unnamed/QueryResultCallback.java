/*
 * Finishes a query once the remote task completes. On success it attaches the target handle to the
 * request and optionally registers it in the handle index; on failure it reports an error. The
 * completion sink is notified on every path.
 */
package unnamed;

public class QueryResultCallback implements ResponseListener {

    public final QueryCoordinator owner;

    public final int targetId;

    public final QueryRegistry.Request request;

    public final boolean register;

    public final CompletionSink completion;

    public QueryResultCallback(QueryCoordinator owner, int targetId, QueryRegistry.Request request, boolean register, CompletionSink completion) {

        this.owner = owner;
        this.targetId = targetId;
        this.request = request;
        this.register = register;
        this.completion =  completion;
    }

    @Override
    public void onResult(ohb task) {
        ohb result = (pYa) task;
        if (result.isSuccessful()) {
            QueryHandle handle = ((ClientContext) owner.store()).findHandle(targetId);
            // If no handle is found, the attach and the request completion are skipped, but the
            // sink below is still completed.
            if (handle != null) {
                request.status.reset();
                ((ClientContext.Handle) handle).attach( QueryCoordinator.targetOf( owner ), request );
                if (register) {
                    QueryCoordinator.handleIndex(owner).put(handle, true);
                }
                request.complete(handle);
            }
            this.completion.complete();
            return;
        }

        Throwable error = result.getError();
        // A remote failure is first turned into the coordinator's error type and recorded, and the
        // sink then fails with the tracker's last error. Any other error is passed to the sink
        // unchanged.
        if (error instanceof RemoteCall.Failure) {
            RemoteCall.Failure failure = (RemoteCall.Failure) error;
            QueryCoordinator.errorTracker( owner).record(QueryCoordinator.createError(owner, failure.code, failure.details));
            this.completion.fail(QueryCoordinator.errorTracker(owner).lastError);
        } else {
            this.completion.fail(error);
        }
    }


}
