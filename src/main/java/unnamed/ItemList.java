/*
 * Declares a raw List with entry adding, indexed lookup, children and copying.
 */
package unnamed;

import java.util.List;

public abstract interface ItemList extends List {
  void addEntry(ByteData byteData);

  Object getItem(int index);

  List<?> getChildren();

  ItemList copy();
}
