/*
 * Joins items into one string with a fixed separator placed only between items; any item that is
 * not a CharSequence is turned into its toString form. A null separator, a null builder or a null
 * item throws NullPointerException.
 */
package unnamed;

import java.io.IOException;
import java.util.Iterator;

public class Joiner {
   public final String separator;

   public Joiner(String separatorStr) {
      if (separatorStr == null) {
         throw new NullPointerException();
      } else {
         this.separator = separatorStr;
      }
   }

   public final StringBuilder appendTo(StringBuilder builder, Iterator<?> parts) {
      try {
         if (builder == null) {
            throw new NullPointerException();
         } else {
            // Appending through Appendable, whose append declares IOException
            Appendable appendable = builder;
            // Example: parts a, b, c with separator ", " give "a, b, c"; with no parts the builder
            // is returned unchanged.
            if (parts.hasNext()) {
               appendable.append(this.toCharSequence(parts.next()));

               while(parts.hasNext()) {
                  appendable.append(this.separator);
                  appendable.append(this.toCharSequence(parts.next()));
               }
            }

            return builder;
         }
      } catch (IOException e) {
         // StringBuilder's append never throws IOException, so this branch only satisfies the
         // checked signature of Appendable.
         throw new AssertionError(e);
      }
   }

   public final String join(Iterable<?> parts) {
      Iterator<?> it = parts.iterator();
      StringBuilder builder = new StringBuilder();
      this.appendTo(builder, it);
      return builder.toString();
   }

   public CharSequence toCharSequence(Object o) {
      if (o == null) {
         throw new NullPointerException();
      } else {
         // A CharSequence item is appended as it is, without a toString call.
         return o instanceof CharSequence ? (CharSequence)o : o.toString();
      }
   }
}
