/*
 * A Server whose constructor takes its buffer tracker, buffer limits, executor and scheduler from
 * the provider's channel state. It keeps the provider, method, options and stub as public fields.
 */
package unnamed;

public final class ConfiguredAdLoader extends Server {

    public final CallOptions callOptions;
    public final MethodDescriptor method;
    public final ChannelState.TransportProvider provider;
    public final CallStub stub;

    public ConfiguredAdLoader(ChannelState.TransportProvider provider, MethodDescriptor method, CallStateHolder headers, CallOptions options,
                    Server.CallExecutor callExecutor, CallStub stub) {
        // Both policy values are read from the call options through PolicyKeys.PRIMARY and
        // SECONDARY. ChannelState.executorFor picks the executor from the channel state together
        // with these same options.
        super(method, headers, ChannelState.bufferTracker( provider.channelState),
                ChannelState.perCallBufferLimit( provider.channelState), ChannelState.channelBufferLimit( provider.channelState),
                ChannelState.executorFor( provider.channelState, options),
                ChannelState.transportFactory( provider.channelState).scheduler(), options.getOption(PolicyKeys.PRIMARY), options.getOption(PolicyKeys.SECONDARY),
                callExecutor);
        this.provider = provider;
        this.method = method;
        callOptions = options;
        this.stub = stub;
    }
}
