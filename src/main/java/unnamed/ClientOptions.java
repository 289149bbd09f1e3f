/*
 * Client configuration contract. The with-methods return a ClientOptions, so calls can be chained;
 * the getters report connection, security, transport, version and debug status.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;

public interface ClientOptions {
    ClientOptions withRetryPolicy(CredentialsBase retryPolicy);
    ClientOptions withBaseUrl(String baseUrl);
    ClientOptions withHeaders(Map<String, String> headers);
    ClientOptions withScheduler(ScheduledExecutorService scheduler);

    boolean isConnected();
    boolean isClosed();

    CallbackExtension getTransport();

    boolean isSecure();
    boolean isEnabled();

    String getVersion();

    boolean isDebug();

}
