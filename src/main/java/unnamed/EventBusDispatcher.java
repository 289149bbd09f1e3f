package unnamed;

public final class EventBusDispatcher implements EventHandler {
  public final EventBus bus;

  public EventBusDispatcher(EventBus bus) {
    this.bus = bus;
  }

  /**
   * The argument must be an EventSink or a ClassCastException is thrown. It dispatches to the held
   * bus.
   */
  @Override
  public final void handle(Object eventSink) {
    ((EventSink) eventSink).dispatch(bus);
  }
}
