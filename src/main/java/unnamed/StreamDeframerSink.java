/*
 * Sits between the transport and a MessageDeframer and registers itself as the deframer's
 * listener. Request, close, flush and frame-delivery calls are wrapped in a RunOnceStream and
 * passed to the listener's readStreams. Each task therefore runs on whichever thread first pulls
 * from that source. Streams the deframer emits arrive through readStreams and wait in
 * pendingStreams until a source hands them out. Ready-state, error and inbound-request events go
 * through transportExecutor instead.
 */
package unnamed;

import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.Queue;

public class StreamDeframerSink implements Deframer, MessageDeframer.Listener {
    interface Dispatcher {
        void dispatch(Runnable runnable);
    }
    public final MessageDeframer.Listener listener;
    /**
     * FIFO shared by readStreams, which adds streams, and RunOnceStream.next, which removes them.
     */
    public final Queue<InputStream> pendingStreams = new ArrayDeque();
    public final MessageDeframer framer;
    public final Dispatcher transportExecutor;

    public StreamDeframerSink(MessageDeframer.Listener listener, Dispatcher transportExecutor, MessageDeframer framer) {
        Preconditions2.checkNotNull(listener, "listener");
        this.listener = listener;
        Preconditions2.checkNotNull(transportExecutor, "transportExecutor");
        this.transportExecutor = transportExecutor;
        // The deframer's output is routed to this object before the framer is stored.
        framer.listener = this;
        this.framer = framer;
    }

    @Override
    public void setDecompressor(Decompressor decompressor) {
        MessageDeframer framer = this.framer;
        // A per-message decompressor is refused once a full-stream one is set.
        Preconditions2.checkState(framer.fullStreamDecompressor == null, "Already set full stream decompressor");
        Preconditions2.checkNotNull(decompressor, "Can't pass an empty decompressor");
        framer.decompressor = decompressor;
    }

    @Override
    public void requestMessages(int numMessages) {
        this.listener.readStreams(new RunOnceStream(new RequestMessagesTask(this, numMessages)));
    }

    @Override
    public void setMaxInboundSize(int size) {
        this.framer.maxInboundSize = size;
    }

    @Override
    public void setFullStreamDecompressor(StreamDecompressor decompressor) {
        MessageDeframer framer = this.framer;
        // A full-stream decompressor is accepted only while the per-message one is still the
        // identity codec and none is set yet. Setting it clears pendingBuffer.
        Preconditions2.checkState(framer.decompressor == Codecs.Identity.NONE, "per-message decompressor already set");
        Preconditions2.checkState(framer.fullStreamDecompressor == null, "full stream decompressor already set");
        Preconditions2.checkNotNull(decompressor, "Can't pass a null full stream decompressor");
        framer.fullStreamDecompressor = decompressor;
        framer.pendingBuffer = null;
    }

    @Override
    public void close() {
        // closeRequested is set at once on the calling thread, before CloseTask runs.
        framer.closeRequested = true;
        this.listener.readStreams(new RunOnceStream(new CloseTask(this)));
    }

    @Override
    public void flush() {
        this.listener.readStreams(new RunOnceStream(new FlushTask(this)));
    }

    @Override
    public void deliverFrame(Buffer2 frame) {
        this.listener.readStreams(new RunOnceStream(new DeliverFrameTask(this, frame)));
    }

    @Override
    public void requestInbound(final int numMessages) {
        transportExecutor.dispatch(new RequestInboundTask(this, numMessages));
    }

    /**
     * Drains the source until it returns null, queueing each stream in arrival order.
     */
    @Override
    public void readStreams(final StreamListener.MessageSource source) {
        while(true) {
            InputStream is = source.next();
            if (is == null) {
                return;
            }
            this.pendingStreams.add(is);
        }
    }

    @Override
    public void onReadyChanged(final boolean ready) {
        this.transportExecutor.dispatch(new ReadyChangedTask(this, ready));
    }

    @Override
    public void onError(final Throwable error) {
        this.transportExecutor.dispatch(new ErrorTask(this, error));
    }

    // Runs its task once, on first access, before handing out the queued streams.
    private class RunOnceStream implements StreamListener.MessageSource {
        /**
         * consumed guarantees the task runs only on the first next call. Later calls just poll the
         * queue, returning null when it is empty, which ends the caller's read loop.
         */
        public boolean consumed;
        public final Runnable task;

        private RunOnceStream(Runnable task) {
            this.consumed = false;
            this.task = task;
        }
        @Override
        public InputStream next() {
            if (!consumed) {
                task.run();
                consumed = true;
            }
            return StreamDeframerSink.this.pendingStreams.poll();
        }
    }
}
