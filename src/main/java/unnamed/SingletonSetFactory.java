/*
 * On each get, takes one SetElement from the provider, pairs it with the shared secondary executor
 * in an ExecutorBinding, and returns it in an immutable one-element set. The module argument of
 * the constructor and of create is accepted but not stored.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class SingletonSetFactory implements Factory {

    public final ValueProvider<SetElement> contextualProvider;

    public SingletonSetFactory(SetModule module, ValueProvider<SetElement> contextualProvider) {
        this.contextualProvider = contextualProvider;
    }

    @Override
    public final Object get() {
        SetElement o = contextualProvider.get();
        // Each element built here is bound to the secondary executor.
        TaskExecutor executor = ExecutorHolder.secondaryExecutor;
        Set set =
                Collections.singleton(
                        new ExecutorBinding<>(o, executor));
        Preconditions.checkNotNull(
                set, "Cannot return null from a non-@Nullable @Provides method");
        return set;
    }

    public static SingletonSetFactory create(SetModule module, ValueProvider<SetElement> wrapper) {
        return new SingletonSetFactory(module, wrapper);
    }

}
