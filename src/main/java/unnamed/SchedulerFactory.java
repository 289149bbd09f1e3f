/*
 * Each get call fetches fresh options and executor from their providers and hands both to
 * CommonHelpers.provideHolder with the non-null message, returning its result cast to Holder2.
 */
package unnamed;

public final class SchedulerFactory implements ProvisionFactory {
    public final Provider6<SchedulerOptions> optionsProvider;
    public final Provider6<java.util.concurrent.Executor> executorProvider;

    public SchedulerFactory(Provider6<SchedulerOptions> optionsProvider, Provider6<java.util.concurrent.Executor> executorProvider) {
        this.optionsProvider = optionsProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public Object get() {
        return (Holder2) CommonHelpers.provideHolder(optionsProvider.get(), executorProvider.get(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
