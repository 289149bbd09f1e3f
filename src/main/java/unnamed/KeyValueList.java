/*
 * Read-only list of key-value pairs. Its toString prints each pair as key=value inside brackets.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class KeyValueList {

  public final List<KeyValuePair<?>> items;

  public KeyValueList(List<KeyValuePair<?>> items) {
    // The list is wrapped, not copied, so later changes to the passed list show through this view.
    this.items = Collections.unmodifiableList(items);
  }

  @Override
  public String toString() {
    // Copying into an ArrayList gives the standard bracketed format, for example [a=1, b=2].
    return new ArrayList<>(items).toString();
  }

  public abstract static class KeyValuePair<T> {

    public final String key;
    public final T value;

    public KeyValuePair(String key, T value) {
      this.key = key;
      this.value = value;
    }

    @Override
    public String toString() {
      return String.format("%s=%s", key, value);
    }
  }

  public static final class StringPair extends KeyValuePair<String> {
    public StringPair(String key, String value) {
      super(key, value);
    }
  }
}
