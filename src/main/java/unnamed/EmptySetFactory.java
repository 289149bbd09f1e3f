/*
 * Every get returns Collections.emptySet(), the shared immutable empty set, so the non-null check
 * always passes; create is a static shortcut for the constructor.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

/**
 * Provides an empty set.
 */
public final class EmptySetFactory implements Factory {
  public EmptySetFactory(SetModule module) {
  }

  @Override
  public final Object get() {
    Set set = Collections.emptySet();
    NullChecks.checkNotNull(set, "Cannot return null from a non-@Nullable @Provides method");
    return set;
  }

  public static EmptySetFactory create(SetModule module) {
    return new EmptySetFactory(module);
  }
}
