/*
 * Joins a queue of fUa buffers into one readable sequence and keeps the total unread byte count in
 * size, which h() reports. append adds a buffer, or drains another BufferChain into this one.
 * readInto walks the queue from the front, applies a ReadOp to each head buffer for as many bytes
 * as it holds, and drops heads once they are empty. a(int) splits a prefix off into a new chain,
 * and close closes and removes every queued buffer.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Queue;

public class BufferChain extends cRa {

    public final Queue<fUa> buffers = new ArrayDeque<>();
    public int size;

    @Override
    public void close() {
        while (!buffers.isEmpty()) {
            buffers.remove().close();
        }
    }

    @Override
    public int h() {
        return size;
    }

    @Override
    public int readUnsignedByte() {
        // Reads exactly one byte through MRa; the method returns whatever MRa's readFrom stored in
        // bytesRead, not a byte count.
        ReadOp readOp = new MRa(this);
        readInto(readOp, 1);
        return readOp.bytesRead;
    }

    public void append(fUa buffer) {
        if (!(buffer instanceof BufferChain)) {
            buffers.add(buffer);
            size += buffer.h();
        } else {
            // The source chain's buffers move over and its size is zeroed before it is closed, so
            // closing it closes none of the moved buffers.
            BufferChain that = (BufferChain) buffer;
            while (!that.buffers.isEmpty()) {
                buffers.add(that.buffers.remove());
            }
            size += that.size;
            that.size = 0;
            that.close();
        }
    }

    public final void readInto(ReadOp op, int bytesRead) {
        // Asking for more bytes than size throws before any buffer is touched.
        if (h() < bytesRead) {
            throw new IndexOutOfBoundsException();
        }

        if (!buffers.isEmpty()) {
            // discardEmptyHead peeks without checking for an empty queue, so it is called only
            // while buffers is non-empty; it drops at most one empty front buffer.
            discardEmptyHead();
        }

        while (bytesRead > 0 && !buffers.isEmpty()) {
            fUa head = buffers.peek();
            // Example: 10 bytes wanted and the head holds 4, so 4 are read here and the remaining
            // 6 come from the following buffers.
            int readForBuffer = Math.min(bytesRead, head.h());
            op.perform(head, readForBuffer);
            // On an IOException the read stops early: size already reflects the earlier buffers
            // but not this one, and the exception stays in op.failure for the caller.
            if (op.failure != null) {
                return;
            }
            bytesRead -= readForBuffer;
            size -= readForBuffer;

            discardEmptyHead();
        }

        if (bytesRead > 0) {
            throw new AssertionError("Failed executing read operation");
        }
    }

    @Override
    public BufferChain a(int amount) {
        if (h() < amount) {
            throw new IndexOutOfBoundsException();
        }

        // Example: buffers of 3 and 5 bytes and amount 6: the 3-byte buffer moves over whole,
        // leaving 3, then the 5-byte head is larger, so head.a(3) slices 3 off it and 2 bytes stay
        // queued.
        size -= amount;
        BufferChain split = new BufferChain();
        while (amount > 0) {
            fUa head = buffers.peek();
            if (head.h() > amount) {
                split.append(head.a(amount));
                amount = 0;
            } else {
                split.append(buffers.poll());
                amount -= head.h();
            }
        }
        return split;
    }

    @Override
    public void a(byte[] out, int offset, int size) {
        readInto(new NRa(this, offset, out), size);
    }

    public final void discardEmptyHead() {
        // Assumes a non-empty queue; peek returns null on an empty one.
        if (buffers.peek().h() == 0) {
            buffers.remove().close();
        }
    }

    /**
     * perform stores an IOException in failure instead of throwing it, and bytesRead holds the
     * last value returned by readFrom.
     */
    abstract static class ReadOp {

        public int bytesRead;
        public IOException failure;

        public ReadOp(MRa unused) {}

        public final void perform(fUa buffer, int bytesRead) {
            try {
                this.bytesRead = readFrom(buffer, bytesRead);
            } catch (IOException ex) {
                this.failure = ex;
            }
        }

        public abstract int readFrom(fUa buffer, int bytesRead) throws IOException;
    }
}
