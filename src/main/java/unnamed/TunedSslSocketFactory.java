/*
 * SSL socket factory that lets the platform default factory create every socket and then tunes it
 * from a SocketConfig. All five createSocket overloads route the delegate's socket through
 * configureSocket. Cipher suite queries pass straight to the delegate.
 */
package unnamed;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.SocketException;

import javax.net.ssl.SSLSocketFactory;

public final class TunedSslSocketFactory extends SSLSocketFactory {

    public final SocketConfig config;

    /**
     * The default factory is fetched when the instance is constructed.
     */
    public SSLSocketFactory delegate = ((SSLSocketFactory) SSLSocketFactory.getDefault());

    public TunedSslSocketFactory(SocketConfig socketConfig) {
        this.config = socketConfig;
    }

    public final Socket configureSocket(Socket socket) throws SocketException {
        // A receive buffer size of 0 or less leaves the socket's own buffer untouched, while
        // 65536, for example, would be applied. SocketConfig.apply then runs whatever the size.
        if (SocketConfig.getReceiveBufferSize(this.config) > 0) {
            socket.setReceiveBufferSize(SocketConfig.getReceiveBufferSize(this.config));
        }
        SocketConfig.apply(this.config, socket);
        // Returns the same socket it was given, so callers receive the delegate's socket, now
        // configured.
        return socket;
    }

    @Override
    public final Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
        // Layers TLS over an existing socket; autoClose is passed through to the delegate
        // unchanged.
        return configureSocket(this.delegate.createSocket(socket, host, port, autoClose));
    }

    @Override
    public final String[] getDefaultCipherSuites() {
        return this.delegate.getDefaultCipherSuites();
    }

    @Override
    public final String[] getSupportedCipherSuites() {
        return this.delegate.getSupportedCipherSuites();
    }

    @Override
    public final Socket createSocket(String host, int port) throws IOException {
        return configureSocket(this.delegate.createSocket(host, port));
    }

    @Override
    public final Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        return configureSocket(this.delegate.createSocket(host, port, localHost, localPort));
    }

    @Override
    public final Socket createSocket(InetAddress host, int port) throws IOException {
        return configureSocket(this.delegate.createSocket(host, port));
    }

    @Override
    public final Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        return configureSocket(this.delegate.createSocket(address, port, localAddress, localPort));
    }
}
