/*
 * Wraps another ClientTransportFactory so every stream it opens carries the configured
 * call-options factory. newStream forwards the method and call state unchanged but passes the
 * options returned by callOptions.withFactory, and getTransportAttributes passes straight through
 * to the delegate.
 */
package unnamed;

public class DelegatingTransport implements ClientTransportFactory {
  public final ClientTransportFactory delegate;
  public final CallOptionsFactories.Factory callOptionsFactory;

  public DelegatingTransport(
      ClientTransportFactory delegateRpcChannel,
      CallOptionsFactories.Factory callOptionsFactory
  ) {
    this.delegate = delegateRpcChannel;
    this.callOptionsFactory = callOptionsFactory;
  }

  @Override
  public ClientTransport newStream(
      MethodDescriptor<?, ?> method,
      CallStateHolder callStateHolder,
      CallOptions callOptions
  ) {
    return delegate.newStream(method,
        callStateHolder,
        callOptions.withFactory(callOptionsFactory));
  }

  @Override
  public LogId getTransportAttributes() {
    return delegate.getTransportAttributes();
  }
}
