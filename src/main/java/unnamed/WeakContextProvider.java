/*
 * Returns the module's weak Context reference itself rather than the Context, so callers must call
 * get on it and handle a cleared reference.
 */
package unnamed;

import android.content.Context;

import java.lang.ref.WeakReference;

public final class WeakContextProvider implements Factory {
    public final AppModule module;

    public WeakContextProvider(AppModule appModule) {
        this.module = appModule;
    }

    @Override
    public final Object get() {
        WeakReference<Context> weakContext = this.module.contextReference;
        // Only the reference object is checked for null; the Context it points to may already have
        // been collected.
        Preconditions.checkNotNull(weakContext, "Cannot return null from a non-@Nullable @Provides method");
        return weakContext;
    }
}
