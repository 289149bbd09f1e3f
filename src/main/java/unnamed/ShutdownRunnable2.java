package unnamed;

/** Runs the owner's shutdown unless it is already shut down. */
public final class ShutdownRunnable2
implements Runnable {
  public final ChannelState owner;

  @Override
  public void run() {
    // Repeated runs do nothing; the flag is set before finishShutdown runs.
    if (ChannelState.isShutdown(this.owner)) {
      return;
    }
    ChannelState.setShutdown(this.owner, true);
    ChannelState.finishShutdown(this.owner);
  }

  public ShutdownRunnable2(ChannelState channelState) {
    this.owner = channelState;
  }
}
