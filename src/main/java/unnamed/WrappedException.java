/*
 * An exception that passes either a message or a wrapped cause to BaseException.
 */
package unnamed;

public class WrappedException extends BaseException {
    public WrappedException(String message) {
        super(message);
    }
    public WrappedException(Throwable cause) {
        super(cause);

    }
}
