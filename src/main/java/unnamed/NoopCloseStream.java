/*
 * Forwarding buffer that ignores close, so the wrapped buffer stays open.
 */
package unnamed;

public class NoopCloseStream extends ForwardingBuffer {
    public NoopCloseStream(Buffer2 buffer) {
        super(buffer);
    }

    @Override
    public void close() {
        // do nothing
    }
}
