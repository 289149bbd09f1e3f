/*
 * Unchecked exception offering the four usual constructors: none, a message, a cause, or both.
 * Methods throwing it need no throws clause.
 */
package unnamed;

public class ValidationException extends RuntimeException {
    public ValidationException() {}

    public ValidationException(String message) {
        super(message);
    }

    public ValidationException(Throwable cause) {
        super(cause);
    }

    public ValidationException(String message, Throwable cause) {
        super(message, cause);
    }
}
