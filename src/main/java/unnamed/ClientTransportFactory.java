/*
 * Contract for objects that open connection transports to a socket address, each set up from a
 * ClientTransportOptions value, and that expose a scheduled executor; close is redeclared without
 * a checked exception.
 */
package unnamed;

import java.io.Closeable;
import java.net.SocketAddress;
import java.util.Arrays;
import java.util.concurrent.ScheduledExecutorService;

public interface ClientTransportFactory extends Closeable {

    /**
     * Per-transport settings compared by value: equals covers authority, eagAttributes, userAgent
     * and d, and hashCode hashes the same four, so equal options hash alike.
     */
    final class ClientTransportOptions {
        public Attributes eagAttributes = Attributes.EMPTY;
        public String authority = "unknown-authority";
        public String userAgent;
        public COa d;

        @Override
        public boolean equals(final Object other) {
            if (!(other instanceof ClientTransportOptions)) {
                return false;
            }
            final ClientTransportOptions that = (ClientTransportOptions) other;
            return this.authority.equals(that.authority) && this.eagAttributes.equals(that.eagAttributes)
                    && Preconditions2.equal(this.userAgent, that.userAgent)
                    && Preconditions2.equal(this.d, that.d);
        }

        @Override
        public int hashCode() {
            return Arrays.hashCode(new Object[] { this.authority, this.eagAttributes, this.userAgent, this.d });
        }
    }

    ScheduledExecutorService getScheduledExecutorService();

    ConnectionClientTransport newClientTransport(SocketAddress serverAddress, ClientTransportOptions options,
            ChannelLogger channelLogger);

    @Override
    void close();
}
