/*
 * Supplies a Holder2 built by mi.a from a yQ context and an executor. Both are fetched from their
 * providers on every get call and passed to mi.a along with the message for a null result.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ServiceProvider2 implements fpa {
    public final Provider6<yQ> contextProvider;
    public final Provider6<Executor> executorProvider;

    public ServiceProvider2(Provider6<yQ> contextProvider, Provider6<Executor> executorProvider) {
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        return (Holder2) mi.a((yQ) this.contextProvider.get(), 
                        this.executorProvider.get(), 
                               "Cannot return null from a non-@Nullable @Provides method");
    }
}
