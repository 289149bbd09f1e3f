package unnamed;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Anything that can serialize itself as a request body onto a stream.
 */
public interface BodyWriter {
    /**
     * Writes this body to a sink.
     */
    void writeTo(OutputStream out) throws IOException;
}
