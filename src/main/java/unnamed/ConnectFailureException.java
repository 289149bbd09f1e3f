/*
 * A ConnectException subtype that carries only a message, which is passed straight to the
 * superclass.
 */
package unnamed;

import java.net.ConnectException;

public class ConnectFailureException extends ConnectException
{
    public ConnectFailureException(final String s) {
        super(s);
    }
}
