package unnamed;

public final class EventNotifier implements Runnable {
  public final EventHandler listener;
  public final Object event;

  public EventNotifier(EventHandler listener, Object event) {
    this.listener = listener;
    this.event = event;
  }

  @Override
  public final void run() {
    EventHandler listener = this.listener;
    Object event = this.event;
    // Any Throwable from the listener is logged and reported here instead of escaping to the
    // thread running this.
    try {
      listener.handle(event);
    } catch (Throwable cause) {
      Logger2.INSTANCE.errorLog.report(cause, "EventEmitter.notify");
      Util.reportError("Event emitter exception.", cause);
    }
  }
}
