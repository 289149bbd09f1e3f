package unnamed;

public final class ListenerDispatcher implements EventHandler {
  public final Listener listener;

  public ListenerDispatcher(Listener listener) {
    this.listener = listener;
  }

  /**
   * The argument must be a ListenerSink or a ClassCastException is thrown. It dispatches to the
   * held listener.
   */
  @Override
  public final void handle(Object eventSink) {
    ((ListenerSink) eventSink).dispatch(listener);
  }
}
