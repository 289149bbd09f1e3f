package unnamed;

/** Read operation for a single unsigned byte. */
public class ByteReader extends BufferChain.ReadOp {
  /**
   * Consumes one byte and returns it as 0 to 255. maxLength is not consulted.
   */
  @Override public int readFrom(Buffer2 buffer, int maxLength) {
    return buffer.readUnsignedByte();
  }

  public ByteReader(BufferChain chain) {
    super(null);
  }
}
