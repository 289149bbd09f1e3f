/*
 * Reads an InputStream to its end into one exact-length byte array. Reads fill a queue of chunks,
 * where each new chunk's size comes from BufferGrowth.grow applied to the previous one. This goes
 * on until a chunk is left unfilled. concatChunks then copies the chunks in order into the result.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.Deque;

public final class ByteArrayReader {

    static {
        new PoolInitializer();
    }

    /**
     * Takes chunks from the front and copies until totalLen bytes are written; only the last one
     * copied may be partly used. E.g. chunks of 8192 and 16384 with totalLen 10000 copy 8192 then
     * 1808.
     */
    public static byte[] concatChunks(Deque<byte[]> chunks, int totalLen) {
        byte[] result = new byte[totalLen];
        int remainingLen = totalLen;
        while (remainingLen > 0) {
            byte[] chunk = chunks.removeFirst();
            int bytesToWrite = Math.min(remainingLen, chunk.length);
            int resultIndex = totalLen - remainingLen;
            System.arraycopy(chunk, 0, result, resultIndex, bytesToWrite);
            remainingLen -= bytesToWrite;
        }
        return result;
    }

    public static byte[] readAllBytes(InputStream inputStream) throws IOException {
        if (inputStream == null) {
            throw new NullPointerException();
        }
        int defaultBufferSize = 8192;
        Deque<byte[]> buffers = new ArrayDeque<byte[]>(20);
        // Cap on total length; the last chunk is shrunk so totalLen never passes it.
        int maxArraySize = 2147483639;
        int totalLen = 0;
        while (totalLen < maxArraySize) {
            int newBufferSize = Math.min(defaultBufferSize, maxArraySize - totalLen);
            byte[] buf = new byte[newBufferSize];
            buffers.add(buf);
            int bufLen = 0;
            int bytesToRead = buf.length;
            int bytesRead = 0;
            // A short read does not end the chunk; reading into it continues until it is full or
            // the stream returns -1.
            while ((bytesRead = inputStream.read(buf, bufLen, bytesToRead)) != -1) {
                totalLen += bytesRead;
                bufLen += bytesRead;
                bytesToRead -= bytesRead;
                if (bufLen == buf.length) {
                    break;
                }
            }
            // An unfilled chunk means the stream ended, so its unused tail is left out by
            // totalLen.
            if (bufLen < buf.length) {
                return concatChunks(buffers, totalLen);
            }
            defaultBufferSize = BufferGrowth.grow(defaultBufferSize);
        }
        // At the cap, one more byte means the input cannot fit in an array.
        if (inputStream.read() != -1) {
            throw new OutOfMemoryError("input is too large to fit in a byte array");
        }
        return concatChunks(buffers, maxArraySize);
    }
}
