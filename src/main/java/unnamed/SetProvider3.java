/*
 * Factory that returns the string set from its module and fails if the module returns null.
 */
package unnamed;

import java.util.Set;

/** Provides the module's string set, rejecting null. */
public final class SetProvider3
implements Factory {
  public final StringSource module;

  @Override
  public final Object get() {
    Set<String> set = this.module.get();
    // A null set stops here with this message instead of being returned.
    Preconditions.checkNotNull(set, "Cannot return null from a non-@Nullable @Provides method");
    return set;
  }

  public SetProvider3(StringSource stringSource) {
    this.module = stringSource;
  }
}
