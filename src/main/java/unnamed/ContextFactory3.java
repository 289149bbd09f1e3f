/*
 * Builds a ContextHolder from the provided Context and the settings currently held by
 * Logger2.instance, and rejects a null result.
 */
package unnamed;

import android.content.Context;

public final class ContextFactory3 implements Factory {
    public final Provider6<Context> contextProvider;

    public ContextFactory3(Provider6<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        Context context = this.contextProvider.get();
        // Settings are read on each get call, not captured when the factory is built.
        ContextHolder holder = new ContextHolder(context, Logger2.instance.settings.get());
        Preconditions.checkNotNull(holder, "Cannot return null from a non-@Nullable @Provides method");
        return holder;
    }
}
