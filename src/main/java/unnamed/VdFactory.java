package unnamed;

import android.content.Context;
import android.view.View;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Factory that builds a new ImpressionTracker on every get() call, taking each dependency from its
 * own provider.
 */
public final class VdFactory implements Factory
{
    public final Provider6<Context> contextProvider;
    public final Provider6<Executor> executorProvider;
    public final Provider6<ScheduledExecutorService> scheduledExecutorProvider;
    public final Provider6<EventBus> eventBusProvider;
    public final Provider6<AppConfig> appConfigProvider;
    public final Provider6<ThreadPool> threadPoolProvider;
    public final Provider6<View> viewProvider;
    public final Provider6<ViewTracker> viewTrackerProvider;
    public final Provider6<ErrorReporter> errorReporterProvider;
    public final Provider6<Scheduler> schedulerProvider;

    /**
     * Only stores the providers. None of them is queried until get() is called.
     */
    public VdFactory(Provider6<Context> provider, Provider6<Executor> provider2, Provider6<ScheduledExecutorService> provider3, Provider6<EventBus> provider4, Provider6<AppConfig> provider5, Provider6<ThreadPool> provider6, Provider6<View> provider7, Provider6<ViewTracker> provider8, Provider6<ErrorReporter> provider9, Provider6<Scheduler> provider10)
    {
        this.contextProvider = provider;
        this.executorProvider = provider2;
        this.scheduledExecutorProvider = provider3;
        this.eventBusProvider = provider4;
        this.appConfigProvider = provider5;
        this.threadPoolProvider = provider6;
        this.viewProvider = provider7;
        this.viewTrackerProvider = provider8;
        this.errorReporterProvider = provider9;
        this.schedulerProvider = provider10;
    }

    /**
     * Same as calling the constructor with the same ten providers.
     */
    public static VdFactory create(Provider6<Context> provider, Provider6<Executor> provider2, Provider6<ScheduledExecutorService> provider3, Provider6<EventBus> provider4, Provider6<AppConfig> provider5, Provider6<ThreadPool> provider6, Provider6<View> provider7, Provider6<ViewTracker> provider8, Provider6<ErrorReporter> provider9, Provider6<Scheduler> provider10)
    {
        return new VdFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10);
    }

    @Override
    public final Object get()
    {
        // Each call returns a distinct instance. Providers are queried left to right in argument
        // order, and their results are passed on without null checks.
        return new ImpressionTracker(this.contextProvider.get(), this.executorProvider.get(), this.scheduledExecutorProvider.get(), this.eventBusProvider.get(), this.appConfigProvider.get(), this.threadPoolProvider.get(), this.viewProvider.get(), this.viewTrackerProvider.get(), this.errorReporterProvider.get(), this.schedulerProvider.get());
    }
}
