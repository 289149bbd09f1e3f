/*
 * Wraps the provided set of executor-paired lifecycle listeners in a new LifecycleListenerSet each
 * time get is called.
 */
package unnamed;

import java.util.Set;

public final class SetProvider2 implements Factory {
    public final Provider6<Set<Holder2<LifecycleListener>>> setProvider;

    public SetProvider2(Provider6<Set<Holder2<LifecycleListener>>> setProvider) {
        this.setProvider = setProvider;
    }

    @Override
    public final Object get() {
        return new LifecycleListenerSet(this.setProvider.get());
    }
}
