/*
 * Encodes text byte by byte with a fixed prefix-code table, writing the bit stream as whole bytes,
 * and computes the encoded length without writing. Each byte value indexes codes for its bit
 * pattern and lengths for its bit count. ByteSequence input is walked through the reusable sink
 * objects. Any other CharSequence goes through an inline loop that uses the low 8 bits of each
 * char.
 */
package unnamed;

public final class HuffmanWriter {
  public final int[] codes;
  public final byte[] lengths;

  public final SizeCounter sizeCounter;
  public final EncodingSink encodingSink;

  public HuffmanWriter() {
    this.codes = BaseTables.codes;
    this.lengths = BaseTables.lengths;
    this.sizeCounter = new SizeCounter();
    this.encodingSink = new EncodingSink();
  }

  /**
   * Sums the code lengths, in bits, of the bytes it is fed.
   */
  private final class SizeCounter
      implements ByteSink {

    public long bits;

    @Override
    public boolean process(byte value) {
      bits += lengths[value & 0xFF];
      return true;
    }
  }

  /**
   * Writes the codes of the bytes it is fed to {@link #out}.
   */
  private final class EncodingSink
      implements ByteSink {

    public ByteOutput out;
    public long bitBuffer;
    public int bitCount;

    @Override
    public boolean process(byte value) {
      int lookup = value & 0xFF;
      // Shifting by the code length makes room, then the code fills the low bits. Whenever 8 or
      // more bits are pending, the oldest 8 are written, highest first.
      bitBuffer <<= lengths[lookup];
      bitBuffer |= codes[lookup];
      bitCount += lengths[lookup];

      while (bitCount >= Byte.SIZE) {
        bitCount -= Byte.SIZE;
        out.writeByte((int) (bitBuffer >> bitCount));
      }
      return true;
    }

    public void flush() {
      try {
        if (bitCount > 0) {
          // pad the final partial byte with one bits
          bitBuffer <<= Byte.SIZE - bitCount;
          // Example: bitCount 3 shifts left by 5, then 255 >>> 3 = 31 sets those 5 low bits to
          // one.
          bitBuffer |= (255 >>> bitCount);
          out.writeByte((int) bitBuffer);
        }
      }
      finally {
        // Reset in finally so the sink keeps no output and no stale bits for the next encode call,
        // even after a failure.
        out = null;
        bitBuffer = 0;
        bitCount = 0;
      }
    }
  }

  public void encode(ByteOutput out, CharSequence ch) {
    Preconditions2.checkNotNull(out, "");
    if (ch instanceof ByteSequence) {
      ByteSequence byteSequence = (ByteSequence) ch;
      try {
        encodingSink.out = out;
        byteSequence.forEachByte(encodingSink);
      }
      catch (Exception e) {
        Logger2.throwException(e);
      }
      finally {
        encodingSink.flush();
      }
    }
    else {
      long bitBuffer = 0;
      int bitCount = 0;
      for (int i = 0; i < ch.length(); i++) {
        int lookup = ch.charAt(i) & 0xFF;
        bitBuffer <<= lengths[lookup];
        bitBuffer |= codes[lookup];
        bitCount += lengths[lookup];

        while (bitCount >= Byte.SIZE) {
          bitCount -= Byte.SIZE;
          out.writeByte((int) (bitBuffer >> bitCount));
        }
      }

      if (bitCount > 0) {
        // pad the final partial byte with one bits
        bitBuffer <<= Byte.SIZE - bitCount;
        bitBuffer |= (255 >>> bitCount);
        out.writeByte((int) bitBuffer);
      }
    }
  }

  public int encodedSize(CharSequence ch) {
    if (ch instanceof ByteSequence) {
      ByteSequence byteSequence = (ByteSequence) ch;
      long bits;
      try {
        sizeCounter.bits = 0L;
        byteSequence.forEachByte(sizeCounter);
        bits = sizeCounter.bits;
      }
      catch (Exception e) {
        Logger2.report(e);
        // A failure while walking the bytes is reported and signalled as -1 instead of a size.
        return -1;
      }
      // Bits round up to whole bytes: 13 bits gives (13 + 7) >> 3 = 2.
      return (int) (bits + 7 >> 3);
    }
    long bits = 0;

    for (int i = 0; i < ch.length(); i++) {
      bits += lengths[ch.charAt(i) & 0xFF];
    }
    return (int) (bits + 7 >> 3);
  }
}
