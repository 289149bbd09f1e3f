/*
 * Concrete WrappedException taking a message or a cause, each passed to the superclass.
 */
package unnamed;

public class SimpleWrappedException extends WrappedException {
    public SimpleWrappedException(String message) {
        super(message);
    }

    public SimpleWrappedException(Throwable cause) {
        super(cause);
    }
}
