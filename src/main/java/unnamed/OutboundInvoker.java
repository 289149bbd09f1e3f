/*
 * Outbound channel operations, each returning a future for its outcome. Some come in pairs: one
 * form makes its own promise, and the other takes a caller's OperationPromise, as with bind, write
 * and writeAndFlush. The connect, disconnect and deregister calls take only the promise form.
 * newPromise and voidPromise create promises, and failed wraps a given cause in a future.
 */
package unnamed;

import java.net.SocketAddress;

public interface OutboundInvoker {
    OperationFuture bind(SocketAddress localAddress);
    OperationFuture connect(SocketAddress remoteAddress, SocketAddress localAddress,
                            OperationPromise promise);
    OperationFuture bindWithPromise(SocketAddress localAddress, OperationPromise promise);

    OperationFuture close();
    OperationFuture disconnect(OperationPromise promise);
    OperationFuture deregister(OperationPromise promise);
    OperationFuture write(Object msg);

    OperationFuture flush();
    OperationFuture writeAndFlush(Object msg);

    OperationPromise newPromise();

    OperationFuture failed(Throwable cause);

    OperationFuture writeWithPromise(Object msg, OperationPromise promise);
    OperationFuture writeAndFlushWithPromise(Object msg, OperationPromise promise);

    OperationPromise voidPromise();
}
