/*
 * Supplies a ContextHelper built around the Context that the injected provider yields, fetching
 * that Context afresh on each get call; provideHelper can also be called directly with a Context.
 */
package unnamed;

import android.content.Context;

public final class ContextHelperFactory implements Factory {
  public final Provider6<Context> contextProvider;

  public ContextHelperFactory(Provider6<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object get() {
    return provideHelper(contextProvider.get());
  }

  public static ContextHelperFactory create(Provider6<Context> contextProvider) {
    return new ContextHelperFactory(contextProvider);
  }

  public static ContextHelper provideHelper(Context context) {
    ContextHelper helper = new ContextHelper(context);
    // A constructor result is never null, so this check cannot fail here.
    Preconditions.checkNotNull(helper, "Cannot return null from a non-@Nullable @Provides method");
    return helper;
  }
}
