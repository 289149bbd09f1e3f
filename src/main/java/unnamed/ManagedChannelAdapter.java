/*
 * Builds a wDa configuration from the builder held in an NGa and wraps it, together with that
 * builder, in an oHa that serves calls. The constructor rejects any transport other than the one
 * RCa.b reports. It then derives a shared executor, credentials and a channel, applying each
 * optional setting only when the channel or logging builder says it needs it. blockingCall submits
 * a request, waits for the result and turns failures into unchecked exceptions; shutdown and close
 * both act on the oHa.
 */
package unnamed;

import java.util.Collections;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public class ManagedChannelAdapter implements Extension {

    public final pHa delegate;

    public ManagedChannelAdapter(NGa builder) {
        qHa standaloneBuilder = (qHa) builder.a;
        // A transport from the channel builder's f that differs from RCa.b aborts construction
        // before anything is built.
        if (!standaloneBuilder.e.f().equals(RCa.b())) {
            throw new UnsupportedOperationException(
                    "Transport not supported: " + standaloneBuilder.e.f());
        }

        Object descriptor = oHa.a;
        WBa allocator = standaloneBuilder.a();
        lCa timing = standaloneBuilder.c();
        // One scheduled executor from the timing settings is shared by the channel, the logging
        // builder, a kCa resource and the config.
        ScheduledExecutorService executor = timing.b();
        BEa credentialsProvider = standaloneBuilder.b().a();
        aEa channelBuilder = standaloneBuilder.e;

        // Each check gates one setter, and the setter's return value replaces the local, so every
        // call's result must be reassigned.
        if (channelBuilder.b()) {
            channelBuilder = channelBuilder.a(executor);
        }

        // The two header sets c and d are merged into one metadata value for the channel; the
        // config gets them again separately as headers and internalHeaders.
        HIa.a metadata = HIa.a();
        metadata.a(standaloneBuilder.c.a());
        metadata.a(standaloneBuilder.d.a());
        HIa metadata2 = metadata.a();

        if (channelBuilder.d()) {
            channelBuilder = channelBuilder.a(metadata2);
        }
        if (channelBuilder.g()) {
            channelBuilder = channelBuilder.a(standaloneBuilder.g);
        }
        if (channelBuilder.e() && credentialsProvider != null) {
            channelBuilder = channelBuilder.a(credentialsProvider);
        }

        RCa rawChannel = (RCa) channelBuilder.c();
        pDa callBuilder = ((CCa) rawChannel.a()).a(rawChannel);
        // Credentials reach the call builder only when a provider exists; otherwise the builder
        // from CCa is used unchanged.
        if (credentialsProvider != null) {
            callBuilder = ((CCa) callBuilder).a(credentialsProvider);
        }

        jEa loggingBuilder = standaloneBuilder.d();
        // The interceptor stays null when there is no logging builder, and a null interceptor is
        // then handed to the config.
        iEa interceptor = null;

        if (loggingBuilder != null) {
            if (loggingBuilder.c()) {
                loggingBuilder = loggingBuilder.a(standaloneBuilder.i);
            }
            if (loggingBuilder.d()) {
                loggingBuilder = loggingBuilder.a(allocator);
            }
            if (loggingBuilder.b()) {
                loggingBuilder = loggingBuilder.a(executor);
            }
            interceptor = loggingBuilder.e();
        }

        // Background resources are collected here, each only when its builder reports it: the raw
        // channel, a kCa around the executor, and the logging interceptor.
        GIa.a extensions = GIa.f();
        if (channelBuilder.a()) {
            extensions.a_5(rawChannel);
        }
        if (timing.a()) {
            extensions.a_5(new kCa(executor));
        }
        if (loggingBuilder != null && loggingBuilder.a()) {
            extensions.a_5(interceptor);
        }

        // Defaults are set first and some are overwritten below, so order matters; for example,
        // the null interceptor set here is replaced by the one built above.
        wDa.a configBuilder = new wDa.a();
        configBuilder.a(Collections.emptyList());
        configBuilder.a(Executors.newScheduledThreadPool(0));
        configBuilder.a(Collections.emptyMap());
        configBuilder.b(Collections.emptyMap());
        configBuilder.a(bCa.a());
        configBuilder.a((iEa) null);
        configBuilder.a(Cnb.a);
        configBuilder.a(rEa.a());
        configBuilder.a(extensions.a());

        configBuilder.a(executor);
        // c and d are assigned directly and are not among the required properties checked below,
        // so credentials may stay null.
        configBuilder.c = credentialsProvider;
        configBuilder.d = rawChannel;

        configBuilder.a(HIa.a(standaloneBuilder.c.a()));
        configBuilder.b(HIa.a(standaloneBuilder.d.a()));
        configBuilder.a(allocator);
        configBuilder.a(callBuilder);
        configBuilder.k = standaloneBuilder.g;
        configBuilder.a(interceptor);
        configBuilder.a(standaloneBuilder.i);
        configBuilder.a(standaloneBuilder.j);

        // Every required property must be set before the config is created.
        String missing = "";
        if (configBuilder.a == null) {
            missing = missing + " backgroundResources";
        }
        if (configBuilder.b == null) {
            missing = missing + " executor";
        }
        if (configBuilder.e == null) {
            missing = missing + " headers";
        }
        if (configBuilder.f == null) {
            missing = missing + " internalHeaders";
        }
        if (configBuilder.g == null) {
            missing = missing + " clock";
        }
        if (configBuilder.h == null) {
            missing = missing + " defaultCallContext";
        }
        if (configBuilder.j == null) {
            missing = missing + " streamWatchdogCheckInterval";
        }
        if (configBuilder.l == null) {
            missing = missing + " tracerFactory";
        }
        // With executor and clock unset, for example, the message reads "Missing required
        // properties: executor clock".
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + missing);
        }

        // The thirteenth constructor argument is always null.
        wDa config = new wDa(configBuilder.a, configBuilder.b, configBuilder.c, configBuilder.d,
                configBuilder.e, configBuilder.f, configBuilder.g, configBuilder.h,
                configBuilder.i, configBuilder.j, configBuilder.k, configBuilder.l, null);
        delegate = new oHa(standaloneBuilder, config);
    }

    @Override
    public void shutdown() {
        ((oHa) delegate).shutdown();
    }


    public final mFa blockingCall(jFa request) {
        // The d member of the oHa returns the future for the request, with null as its second
        // argument.
        ListenableFutureLike<mFa> future =
                ((oHa) delegate).d.a(request, null);

        try {
            if (future == null) {
                throw new NullPointerException();
            }

            try {
                // Lets the checked exception be caught whatever the callee declares.
                if (false) {
                    throw (ExecutionException) null;
                }
                return (mFa) Preconditions2.b(future);
            } catch (ExecutionException e) {
                Throwable cause = e.getCause();
                // An Error cause is wrapped in iJa; any other cause, including null, goes into a
                // TokenException.
                if (cause instanceof Error) {
                    throw new iJa((Error) cause);
                }
                throw new TokenException(cause);
            }
        } catch (TokenException e) {
            // This outer handler also catches the TokenException thrown just above, so a
            // RuntimeException cause is rethrown as itself, while any other cause leaves the
            // TokenException to propagate.
            if (e.getCause() instanceof RuntimeException) {
                RuntimeException runtimeException = (RuntimeException) e.getCause();
                new tDa();
                throw runtimeException;
            }
            throw e;
        }
    }

    /**
     * close shuts down only the oHa's c_3, whereas shutdown calls the oHa's own shutdown.
     */
    @Override
    public final void close() {
        ((oHa) delegate).c_3.shutdown();
    }

}
