/*
 * Holds a session and a message so that an executor can later write the message to the session's
 * sink.
 */
package unnamed;

public class CallbackRunnable2 implements Runnable {
    public final Session session;
    public final String message;

    public CallbackRunnable2(Session session, String message) {
        this.session = session;
        this.message = message;
    }

    @Override
    public void run() {
        session.sink.write(message);
    }

}
