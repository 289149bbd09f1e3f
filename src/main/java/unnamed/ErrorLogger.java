/*
 * When a response fails, reports its cause against the target of the ConnectRequest's owner;
 * successful responses are ignored.
 */
package unnamed;

public final class ErrorLogger
        implements ResponseListener {

    @Override
    public void onComplete(Observer response) {
        HttpResponse httpResponse =
                (HttpResponse) response;
        if (!(httpResponse).isSuccess()) {
            Owner3 owner = ((ConnectRequest) httpResponse.connection()).owner;
            Throwable error = httpResponse.cause();
            Handle.reportError(owner.target, error);
        }
    }
}
