/*
 * Runs the accept side of a listening epoll socket. When the event loop reports the socket
 * readable, EpollUnsafe.epollInReady accepts pending connections in a loop, builds a child channel
 * for each through the subclass's readPacket, and fires it into the pipeline. Connect requests and
 * outbound messages are refused, and remoteAddress is always null. Each unsafe has one
 * acceptBuffer, so readPacket must consume an address before the next accept overwrites it.
 */
package unnamed;

import io.grpc.netty.shaded.io.netty.channel.epoll.LinuxSocket;
import io.grpc.netty.shaded.io.netty.channel.epoll.Native;
import io.grpc.netty.shaded.io.netty.channel.unix.FileDescriptor;
import io.grpc.netty.shaded.io.netty.channel.unix.Socket;

import java.net.SocketAddress;

public abstract class AbstractEpollServerSocket extends EpollChannelBase implements AcceptingChannel {
    /**
     * One shared traits instance, returned by metadata() for every channel of this type.
     */
    public static final ChannelTraits METADATA = new ChannelTraits(false, 16);

    public AbstractEpollServerSocket(LinuxSocket fd, boolean active) {
        super(null, fd, active);
    }

    /**
     * Creates the channel for a connection accepted on the given file descriptor.
     */
    public abstract AcceptedChannel readPacket(int fd, byte[] addr, int offset, int len);

    @Override
    public EpollChannelBase.BaseUnsafe newUnsafe() {
        // Each call returns a new EpollUnsafe, so each unsafe has its own accept buffer.
        return new EpollUnsafe();
    }

    @Override
    public void doBind(BindAddress localAddress) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object filterOutbound(Object msg) {
        throw new UnsupportedOperationException();
    }

    @Override
    public ChannelTraits metadata() {
        return METADATA;
    }

    @Override
    public SocketAddress remoteAddress() {
        return null;
    }

    /**
     * Handles readiness events for the listening descriptor. It fails connect requests through the
     * promise instead of throwing.
     */
    final class EpollUnsafe extends EpollChannelBase.BaseUnsafe {
        // Filled by accept(); the first byte is passed on as the address length.
        public final byte[] acceptBuffer = new byte[26];

        @Override
        public void epollInReady() {
            final EpollConfig config = ((ConfigurableChannel) AbstractEpollServerSocket.this).config();
            // When shouldBreakEpollIn reports true for this config, the event is dropped after
            // clearEpollIn and no accept is attempted.
            if (AbstractEpollServerSocket.this.shouldBreakEpollIn(config)) {
                clearEpollIn();
                return;
            }
            RecvHandle allocHandle = recvBufAllocHandle();
            // The Native.e flag on the channel sets the handle's edge-triggered mode before the
            // loop starts.
            allocHandle.edgeTriggered = AbstractEpollServerSocket.this.isFlagSet(Native.e);
            final Pipeline pipeline = AbstractEpollServerSocket.this.pipeline;
            allocHandle.delegate.reset(config);
            // attemptedBytesRead is set to 1 once per event. Below, lastBytesRead holds an
            // accepted descriptor or -1, not a byte count.
            allocHandle.delegate.attemptedBytesRead(1);
            readScheduled = false;

            try {
                Throwable exception = null;
                try {
                    do {
                        FileDescriptor fd = AbstractEpollServerSocket.this.socket;
                        // A non-negative result becomes the child's descriptor. A negative result
                        // is an error code.
                        int accepted = Socket.accept(fd.c, acceptBuffer);
                        if (accepted < 0) {
                            // Only "no pending connection" results end the loop quietly.
                            if (accepted != NativeErrors.ERROR_TRY_AGAIN && accepted != NativeErrors.ERROR_WOULD_BLOCK) {
                                throw NativeErrors.newIoException("accept", accepted);
                            }
                            // Setting would-block and try-again results to -1 lets the single
                            // check below end the loop for both.
                            accepted = -1;
                        }
                        // The descriptor is stored as lastBytesRead and read back as the child's
                        // fd, so -1 is the only stop marker.
                        allocHandle.delegate.lastBytesRead(accepted);
                        if (allocHandle.lastBytesRead() == -1) {
                            break;
                        }
                        allocHandle.delegate.incMessagesRead(1);
                        // readPending is cleared once at least one connection has been accepted.
                        readPending = false;

                        // The address starts at offset 1, and its length is the first buffer byte.
                        // For example, if byte 0 is 8, readPacket gets bytes 1 through 8 of
                        // acceptBuffer.
                        AcceptedChannel child = readPacket(allocHandle.lastBytesRead(), acceptBuffer, 1, acceptBuffer[0]);
                        // The child is created and passed on before the next accept reuses
                        // acceptBuffer.
                        Handle.invokeRead(pipeline.head, child);
                    } while (allocHandle.continueReading());
                } catch (Throwable t) {
                    // Any failure, including an accept error, ends the loop. readComplete still
                    // fires before the exception is reported.
                    exception = t;
                }
                allocHandle.delegate.readComplete();
                Handle.invokeReadComplete(pipeline.head);

                if (exception != null) {
                    Handle.invokeExceptionCaught(pipeline.head, exception);
                }
            } finally {
                // Always runs, even when a pipeline handler throws, so the cleanup in
                // epollInFinally is not skipped.
                epollInFinally(config);
            }
        }

        @Override
        public void connect(SocketAddress remoteAddress, SocketAddress localAddress, ConnectPromise channelPromise) {
            // The failure is reported through the promise, so the caller sees it there rather than
            // as a thrown exception.
            channelPromise.fail(new UnsupportedOperationException());
        }
    }

    @Override
    public boolean doConnect(SocketAddress remoteAddress, SocketAddress localAddress) {
        // Direct connect attempts on this channel throw.
        throw new UnsupportedOperationException();
    }
}
