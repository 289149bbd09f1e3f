package unnamed;

import javax.net.ssl.SSLException;

public class SslFailure
		extends SSLException {
		/**
		 * Constructs an {@code SslFailure} with the specified detail message.
		 *
		 * @param message the detail message
		 */
	public SslFailure(String message) {
		super(message);
	}
}
