/*
 * Holds a mutable decoder result that starts at DecodeResult.INITIAL, and bases equality and
 * hashing on that result alone.
 */
package unnamed;

public class DecoderResultHolder implements BaseSource {
   public DecodeResult decoderResult;

   public DecoderResultHolder() {
      this.decoderResult = DecodeResult.INITIAL;
   }

   @Override
   public DecodeResult getDecoderResult() {
      return this.decoderResult;
   }

   /**
    * Because instanceof is used rather than a class check, a subclass instance with an equal
    * result also compares equal.
    */
   @Override
   public boolean equals(Object other) {
      if (!(other instanceof DecoderResultHolder)) {
         return false;
      } else {
         DecoderResultHolder holder = (DecoderResultHolder)other;
         return this.decoderResult.equals(holder.decoderResult);
      }
   }

   @Override
   public int hashCode() {
      return 31 + this.decoderResult.hashCode();
   }

   @Override
   public void setDecoderResult(DecodeResult decoderResult) {
      NullChecks.checkNotNull(decoderResult, "decoderResult");
      this.decoderResult = decoderResult;
   }
}
