/*
 * Hands out the Context held by an AppModule; get and the static provideContext take the same
 * path, passing the context through ProvidesChecks.checkNotNull before returning it.
 */
package unnamed;

import android.content.Context;

public final class ContextFactory2 implements ProvisionFactory {
    public final AppModule module;

    public ContextFactory2(AppModule module) {
        this.module = module;
    }

    public static Context provideContext(AppModule module) {
        Context context = module.context;
        ProvidesChecks.checkNotNull(context, "Cannot return null from a non-@Nullable @Provides method");
        return context;
    }

    @Override
    public Object get() {
        return provideContext(module);
    }
}
