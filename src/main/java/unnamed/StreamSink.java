/*
 * Sink that takes streams or single bytes, with flush, close and variants derived from options.
 */
package unnamed;

import java.io.InputStream;

public interface StreamSink {

	void copyFrom(InputStream stream);

	void writeByte(int data);

	boolean isClosed();

	void close();

	void flush();

	StreamSink withOptions(StreamOptions options);
}
