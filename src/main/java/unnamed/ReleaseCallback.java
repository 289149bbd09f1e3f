package unnamed;

/** Flushes a pending entry and sends its batch to the sink. */
public final class ReleaseCallback implements Callback {
  public final Sink sink;

  @Override
  public final void complete(Batch.Entry entry) {
    Sink sink = this.sink;
    // A pending entry is flushed once and its flag cleared; the batch is always sent.
    if (entry.pending) {
      entry.flush();
      entry.pending = false;
    }
    Batch.sendTo(entry.batch, sink);
  }

  public ReleaseCallback(Sink sink) {
    this.sink = sink;
  }
}
