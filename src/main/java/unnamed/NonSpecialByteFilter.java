/*
 * Accepts a byte only when ByteSequence.isSpecial reports that it is not special.
 */
package unnamed;

public final class NonSpecialByteFilter implements ByteSink {
   @Override
   public boolean accept(byte value) {
      return !ByteSequence.isSpecial(value);
   }
}
