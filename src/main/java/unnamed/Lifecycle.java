/*
 * Callback contract for open, close, pause, resume, reset and named string events.
 */
package unnamed;

public interface Lifecycle {
    void onClose();

    void onEvent(EventSource source, String name, String value);

    void onOpen();

    void onPause();

    void onReset();

    void onResume();
}
