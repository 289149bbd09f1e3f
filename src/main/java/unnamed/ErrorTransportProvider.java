/*
 * Client transport factory that refuses to carry calls: every stream it creates reports the stored
 * non-OK status.
 */
package unnamed;

/** Transport stand-in whose streams are all created from the given non-OK status. */
public class ErrorTransportProvider implements ClientTransportFactory {
  public final Status2 error;
  public final StreamEvent.Listener listener;

  public ErrorTransportProvider(Status2 error,  StreamEvent.Listener listener) {
    // An OK status is rejected at construction.
    Preconditions2.checkArgument(!error.isOk(), "error must not be OK");
    this.error = error;
    this.listener = listener;
  }

  @Override
  public StreamDelegate newStream(MethodDescriptor<?, ?> methodDescriptor, CallStateHolder callStateHolder, CallOptions callOptions) {
    // The method, call state and options are ignored; each call returns a new ErrorClientStream.
    return new ErrorClientStream(this.error, this.listener);
  }

  @Override
  public LogId getLogId() {
    // There is no log id to give, so callers must not ask for one.
    throw new UnsupportedOperationException("Not a real transport");
  }
}
