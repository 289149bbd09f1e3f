/*
 * Builds a readable description of a client bootstrap's settings. It appends each shared setting
 * that is present as "name: value, ", then closes the list. It then reopens the text to add the
 * client-only resolver and remote address. The resolver is always written, even when null, so the
 * result always ends with the resolver entry and, when set, the remote address.
 */
package unnamed;

import java.net.SocketAddress;
import java.util.Map;

public final class BootstrapDescriber extends BootstrapSettings<ClientBootstrap, TransportChannel> {

    public BootstrapDescriber(ClientBootstrap bootstrap) {

        super(bootstrap);
    }


    @Override
    public String toString() {
        StringBuilder description = new StringBuilder();
        description.append(ObjectIds.simpleName(this));
        description.append('(');

        WorkerGroup group = group();
        if (group != null) {
            description.append("group: ");
            description.append(ObjectIds.simpleName(group));
            description.append(", ");
        }

        TransportChannelFactory<? extends TransportChannel> channelFactory = bootstrap.channelFactory;
        if (channelFactory != null) {
            description.append("channelFactory: ");
            description.append(channelFactory);
            description.append(", ");

        }

        SocketAddress localAddress = bootstrap.localAddress;
        if (localAddress != null) {
            description.append("localAddress: ");
            description.append(localAddress);
            description.append(", ");
        }

        // The options map is listed only when it is non-empty. An empty map adds nothing rather
        // than "options: {}".
        Map options = bootstrap.options();
        if (!options.isEmpty()) {
            description.append("options: ");
            description.append(options);
            description.append(", ");
        }

        Map attrs = BootstrapBase.copiedMap(bootstrap.attrs);
        if (!attrs.isEmpty()) {
            description.append("attrs: ");
            description.append(attrs);
            description.append(", ");
        }

        ChannelHandler handler = bootstrap.handler;
        if (handler != null) {
            description.append("handler: ");
            description.append(handler);
            description.append(", ");
        }

        // A '(' as the last character means no setting was appended, giving "Name()". Otherwise
        // the text ends in ", ", so the comma becomes ')' and the trailing space is cut. For
        // example, "Name(group: G, " becomes "Name(group: G)".
        if (description.charAt(description.length() - 1) == '(') {
            description.append(')');
        } else {
            description.setCharAt(description.length() - 2, ')');
            description.setLength(description.length() - 1);
        }

        String string = description.toString();

        description =  new StringBuilder(string);
        // Drops the ')' just written so the client-only entries continue the same list before it
        // is closed again.
        description.setLength(description.length() - 1);
        description.append(", resolver: ");
        // StringBuilder.append writes "null" for a null object, so the resolver entry appears even
        // when none is set.
        description.append(((ClientBootstrap) bootstrap).resolver);
        SocketAddress remoteAddress = ((ClientBootstrap) bootstrap).remoteAddress;
        if (remoteAddress != null) {
            description.append(", remoteAddress: ");
            description.append(remoteAddress);
        }

        description.append(')');
        return description.toString();
    }
}
