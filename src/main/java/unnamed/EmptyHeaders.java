/*
 * Read-only HeaderMap that is always empty: each overriding mutator throws
 * UnsupportedOperationException("read only"), and each query answers as a map with no entries
 * would. One shared instance is reached through EMPTY or empty(), and both resolve to
 * Holder.INSTANCE.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class EmptyHeaders extends HeaderMap
{
   /**
    * Shared by all callers; reuse does no harm because an empty-list iterator has no position to
    * advance.
    */
   public static final Iterator<Map.Entry<CharSequence, CharSequence>> EMPTY_ITERATOR;
   public static final EmptyHeaders EMPTY;

   @Override
   public HeaderMap add(String name, Object value)
   {
      throw new UnsupportedOperationException("read only");
   }

   @Override
   public HeaderMap set(String name, Object value)
   {
      throw new UnsupportedOperationException("read only");
   }

   @Override
   public List<String> getAll(String name)
   {
      return Collections.emptyList();
   }

   @Override
   public HeaderMap clear()
   {
      throw new UnsupportedOperationException("read only");
   }

   @Override
   public HeaderMap remove(String name)
   {
      throw new UnsupportedOperationException("read only");
   }

   @Override
   public Iterator<Map.Entry<String, String>> iterator()
   {
      return Collections.<Map.Entry<String, String>>emptyList().iterator();
   }

   @Deprecated
   public static EmptyHeaders empty()
   {
      return EmptyHeaders.Holder.INSTANCE;
   }

   @Override
   public HeaderMap setAll(String name, Iterable<?> values)
   {
      throw new UnsupportedOperationException("read only");
   }

   @Override
   public Iterator<Map.Entry<CharSequence, CharSequence>> iteratorCharSequence()
   {
      return EMPTY_ITERATOR;
   }

   @Override
   public boolean contains(String name)
   {
      return false;
   }

   /**
    * Returns null for every name, so callers must read null as "no such header".
    */
   @Override
   public String get(String name)
   {
      return null;
   }

   @Override
   public boolean isEmpty()
   {
      return true;
   }

   @Override
   public int size()
   {
      return 0;
   }

   /**
    * EMPTY_ITERATOR is assigned first. Calling empty() here loads Holder, which constructs
    * INSTANCE during this class's initialisation, so EMPTY and empty() return the same object.
    */
   static
   {
      EMPTY_ITERATOR = Collections.<Map.Entry<CharSequence, CharSequence>>emptyList().iterator();
      EMPTY = empty();
   }

   @Deprecated
   private static final class Holder
   {
      @Deprecated
      public static final EmptyHeaders INSTANCE = new EmptyHeaders();
   }
}
