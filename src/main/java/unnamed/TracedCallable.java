/*
 * Construction only passes the tracer factory, span name and inner callable, in that order,
 * through CallUtils.checkNotNull with a message naming each.
 */
package unnamed;

public class TracedCallable<RequestT, ResponseT>
    extends CallableBase<RequestT, ResponseT> {

  public TracedCallable(
      CallableBase<RequestT, ResponseT> innerCallable,
      TracerFactory tracerFactory,
      ClientMethodBase spanName) {
    CallUtils.checkNotNull(tracerFactory, "tracerFactory can't be null");
    CallUtils.checkNotNull(spanName, "spanName can't be null");
    CallUtils.checkNotNull(innerCallable, "innerCallable can't be null");
  }
}
