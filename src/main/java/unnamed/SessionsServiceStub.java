/*
 * gRPC-backed stub for two session RPCs, one unary and one bidirectional-streaming. Static
 * descriptors name each RPC and give its request and response marshallers. The constructor wraps
 * each descriptor in a call config and turns it, with the matching settings and the client
 * context, into a callable. Background resources from the context are grouped, so close or
 * shutdown stops them together.
 */
package unnamed;

public class SessionsServiceStub extends SessionsStub {

    public static final RpcMethod<IntentDetectionRequest, IntentDetectionResponse> DETECT_INTENT_METHOD;

    public static final RpcMethod<StreamingIntentRequest, StreamingIntentResponse> STREAMING_DETECT_INTENT_METHOD;

    public final RequestHandler<IntentDetectionRequest, IntentDetectionResponse> detectIntentHandler;

    public final BidiStreamingHandler<StreamingIntentRequest, StreamingIntentResponse> streamingDetectIntentHandler;

    public final Extension backgroundResources;

    static {
        // Class initialization fills both descriptors, so they exist before any constructor reads
        // them.
        RpcMethod.Builder builder = RpcMethod.newBuilder();
        builder.kind = RpcMethod.Kind.UNARY;
        builder.fullName = "google.cloud.dialogflow.v2.Sessions/DetectIntent";
        // Marshallers are derived from each message type's default instance.
        builder.requestMarshaller = Json2Helper.marshaller(IntentDetectionRequest.DEFAULT_INSTANCE);
        builder.responseMarshaller = Json2Helper.marshaller(IntentDetectionResponse.DEFAULT_INSTANCE);
        DETECT_INTENT_METHOD = builder.build();
        RpcMethod.Builder builder2 = RpcMethod.newBuilder();
        builder2.kind = RpcMethod.Kind.BIDI_STREAMING;
        builder2.fullName = "google.cloud.dialogflow.v2.Sessions/StreamingDetectIntent";
        builder2.requestMarshaller = Json2Helper.marshaller(StreamingIntentRequest.DEFAULT_INSTANCE);
        builder2.responseMarshaller = Json2Helper.marshaller(StreamingIntentResponse.DEFAULT_INSTANCE);
        STREAMING_DETECT_INTENT_METHOD = builder2.build();
    }

    /**
     * Builds call configs for both methods. The unary handler takes its retry and timeout settings
     * from detectIntentSettings in the supplied settings, the streaming one from
     * streamingDetectIntentSettings.
     */
    public SessionsServiceStub(SessionsSettings settings, ClientContext context) {
        GrpcCallConfig.Builder configBuilder = GrpcCallConfig.newBuilder();
        configBuilder.setMethod(DETECT_INTENT_METHOD);
        // Only the unary call gets a params extractor; the streaming config is built with the
        // method alone.
        configBuilder.paramsExtractor = new SessionParamsExtractor(this);
        GrpcCallConfig config = configBuilder.build();
        GrpcCallConfig.Builder streamingConfigBuilder = GrpcCallConfig.newBuilder();
        streamingConfigBuilder.setMethod(STREAMING_DETECT_INTENT_METHOD);
        GrpcCallConfig streamingConfig = streamingConfigBuilder.build();
        this.detectIntentHandler = CallableFactory.createUnaryCallable(config, settings.detectIntentSettings, context);
        StreamingCallSettings<StreamingIntentRequest, StreamingIntentResponse> streamingSettings = settings.streamingDetectIntentSettings;
        this.streamingDetectIntentHandler = CallableFactory.createBidiStreamingCallable(streamingConfig, streamingSettings, context);
        // Created after both callables exist; close and shutdown both just shut this group down.
        this.backgroundResources = new ResourceGroup(context.getBackgroundResources());
    }

    @Override
    public final void close() {
        this.backgroundResources.shutdown();
    }

    @Override
    public void shutdown() {
        this.backgroundResources.shutdown();
    }
}
