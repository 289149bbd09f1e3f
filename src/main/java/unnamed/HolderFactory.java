/*
 * Pairs a provided ImpressionTracker with a provided Executor in a new Holder2, fetching both from
 * their providers on each get call.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class HolderFactory implements Factory {
    public final Provider6<ImpressionTracker> vdProvider;
    public final Provider6<Executor> executorProvider;

    public HolderFactory(Provider6<ImpressionTracker> vdProvider, Provider6<Executor> executorProvider) {
        this.vdProvider = vdProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        ImpressionTracker vd = this.vdProvider.get();
        Executor executor = this.executorProvider.get();
        // The tracker becomes the holder's value and the executor becomes its executor.
        Holder2 holder = new Holder2(vd, executor);
        Preconditions.checkNotNull(holder, "Cannot return null from a non-@Nullable @Provides method");
        return holder;
    }
}
