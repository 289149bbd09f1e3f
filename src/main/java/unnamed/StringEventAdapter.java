/*
 * Event handler that sends its fixed string to each subscriber's sink.
 */
package unnamed;

public class StringEventAdapter implements Server.EventHandler {
    public final String value;

    public StringEventAdapter(Server server, String value) {
        this.value = value;
    }

    @Override
    public void onEvent(Server.Subscriber subscriber) {
        subscriber.sink.accept(this.value);
    }
}
