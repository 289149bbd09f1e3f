package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

/**
 * Fetches an auth code from a service listening on a local port, using a line-based request and
 * reply.
 */
public class LocalPortFetcher extends HeaderMerger {
    public static final byte[] REQUEST_BYTES = "2\n[]\n".getBytes(CharsetHolder.UTF8);
    public final int port;

    public LocalPortFetcher(int port, FetcherConfig config) {
        super(null);
        this.port = port;
    }

    @Override
    public FetchResult fetch() throws IOException {
        Socket socket = new Socket("localhost", port);
        // Each read blocks for at most 5 seconds and then throws SocketTimeoutException.
        socket.setSoTimeout(5000);
        try {
            socket.getOutputStream().write(REQUEST_BYTES);
            // No charset is given, so the reply is decoded with the platform default.
            BufferedReader reader = new BufferedReader(new InputStreamReader(socket.getInputStream()));
            // skip the first line
            reader.readLine();
            // The rest of the reply is parsed as a JSON array.
            JsonParser parser = JsonCodec.INSTANCE.newParser(reader);
            Collection collection = Reflect.newInstance((Type) ArrayList.class);
            parser.parseInto(null, collection, Object.class, new ArrayList<Type>(), null);
            List<Object> list = (List<Object>) collection;
            // The auth code is the third element. A reply with fewer than three elements throws
            // IndexOutOfBoundsException.
            String authCode = list.get(2).toString();
            return new FetchResult(authCode, null);
        } finally {
            // The socket is closed whether the fetch succeeds or fails.
            socket.close();
        }
    }

    /**
     * Equality and hashing depend only on the port.
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof LocalPortFetcher)) {
            return false;
        }
        LocalPortFetcher that = (LocalPortFetcher) obj;
        return port == that.port;
    }

    @Override
    public int hashCode() {
        return Objects.hash(port);
    }

    @Override
    public String toString() {
        ToStringHelper toStringHelper = Preconditions2.toStringHelper(this);
        toStringHelper.add("authPort", port);
        return toStringHelper.toString();
    }
}
