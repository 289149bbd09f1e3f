/*
 * Entry carrying the headers for a stream, plus flags for end of stream and for trailers.
 */
package unnamed;

public class StreamHeadersHolder extends Base.Entry {
    public final Headers headers;
    public final StreamWriter.Stream stream;
    public final boolean endStream;
    public final boolean hasTrailers;

    public StreamHeadersHolder(Headers headers, StreamWriter.Stream stream, boolean endStream, boolean isHeader) {
        // stream and headers each go through checkNotNull before they are stored.
        Preconditions2.checkNotNull(stream, "stream");
        this.stream = stream;
        Preconditions2.checkNotNull(headers, "headers");
        this.headers = headers;
        this.endStream = endStream;
        // The isHeader argument is stored as hasTrailers.
        this.hasTrailers = isHeader;
    }
}
