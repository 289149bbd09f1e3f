/*
 * Checks a request's transport before handing the request to URI-based credential handling. start
 * reads the channel's security level, treating a missing one as NONE. When the credentials require
 * privacy and the level is not PRIVACY_AND_INTEGRITY, it fails the callback with an auth error.
 * Otherwise it builds a URI from the authority and method and passes it to the URI handler with
 * the executor and a wrapping callback.
 */
package unnamed;

import java.net.URI;
import java.util.concurrent.Executor;

@Deprecated
public abstract class SecureTransportCredentials extends RequestCredentials {

    public abstract static class Builder extends RequestCredentials.Callback {
    }

    @Override
    public final void start(RequestCredentials.Request requestInfo,
                            Executor executor,
                            RequestCredentials.Callback callback) {
        CallbackWrapper wrappedCallback = new CallbackWrapper(this, callback);

        // Both casts assume this object is a SecureCredentials and the request is a Target;
        // otherwise ClassCastException is thrown.
        SecureCredentials secureCredentials = (SecureCredentials) this;
        Target target = (Target) requestInfo;
        SecurityLevel level = target.transport.channel.getAttributes().get(AttributeKeys.SECURITY_LEVEL);
        final SecurityLevel securityLevel = Preconditions2.firstNonNull(level, SecurityLevel.NONE);

        if (secureCredentials.requiresPrivacy
                && securityLevel != SecurityLevel.PRIVACY_AND_INTEGRITY) {
            Status2 status = Status2.AUTH_ERROR.withDescription("Credentials require channel with PRIVACY_AND_INTEGRITY security level. Observed security level: " + securityLevel);
            wrappedCallback.delegate.onFailure(status);
            return;
        }

        // A per-call authority overrides the transport's authority; if both are null, the check on
        // the next line fails.
        final String authority = Preconditions2.firstNonNull(target.options.authority, target.transport.authority);
        Preconditions2.checkNotNull(authority, "authority");
        final URI uri;
        try {
            uri = SecureCredentials.buildUri(authority, target.method);
        } catch (StatusFailureException e) {
            // A URI build failure goes to the callback instead of being thrown, and the return
            // keeps the handler from running.
            wrappedCallback.delegate.onFailure(e.status);
            return;
        }
        secureCredentials.uriHandler.handle(uri, executor, new CredentialsCallback(secureCredentials, wrappedCallback));
    }
}
