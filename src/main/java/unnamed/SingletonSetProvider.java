/*
 * Binding factory that returns a one-element set holding the provided LoadListener paired with the
 * default executor, freshly built on each get.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class SingletonSetProvider implements BindingFactory {

    public final BindingProvider<LoadListener> listenerProvider;

    public SingletonSetProvider(BindingProvider<LoadListener> listenerProvider) {
        this.listenerProvider = listenerProvider;
    }

    public static SingletonSetProvider create(BindingProvider<LoadListener> listenerProvider) {
        return new SingletonSetProvider(listenerProvider);
    }

    @Override
    public final Object get() {
        LoadListener listener = this.listenerProvider.get();
        TaskExecutor executor = ExecutorHolder.defaultExecutor;
        // Collections.singleton yields a set that rejects additions and removals, so callers
        // cannot grow it.
        Set<ListenerHolder<LoadListener>> singleton = Collections.singleton(new ListenerHolder<>(listener, executor));
        SdkUtils.checkNotNull(singleton, "Cannot return null from a non-@Nullable @Provides method");
        return singleton;
    }
}
