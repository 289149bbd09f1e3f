package unnamed;

/** Reports the SHUTDOWN state to the sender. */
public class ShutdownRunnable implements Runnable {
	public final ChannelCore.Sender sender;

	/**
	 * The manager argument is not kept. Only the sender is used.
	 */
	public ShutdownRunnable(ChannelState.Manager manager, ChannelCore.Sender sender) {
		this.sender = sender;
	}

	@Override
	public void run() {
		sender.send(LinkStateInfo.of(LinkState.SHUTDOWN));
	}
}
