/*
 * Builds ImpressionTracker objects on demand from ten providers, one for each constructor
 * argument. Apart from those providers, the factory holds no state and caches nothing. Two
 * trackers therefore share a dependency only when a provider itself returns the same object twice.
 * The fields, the constructor parameters and the arguments in get all follow the same order, so
 * adding or moving a dependency means changing all four places together.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Factory that builds a new ImpressionTracker on every get() call, taking each dependency from its
 * own provider.
 */
public final class ImpressionTrackerFactory implements Factory
{
    public final Provider6<Context> contextProvider;
    public final Provider6<Executor> executorProvider;
    /**
     * The scheduled executor comes from its own provider, separate from the plain Executor, so the
     * two may be different objects.
     */
    public final Provider6<ScheduledExecutorService> scheduledExecutorProvider;
    public final Provider6<EventBus> eventBusProvider;
    public final Provider6<AppConfig> appConfigProvider;
    public final Provider6<ThreadPool> threadPoolProvider;
    /**
     * The View is taken from its provider on every get, so each tracker gets whatever view the
     * provider returns at that moment.
     */
    public final Provider6<View> viewProvider;
    public final Provider6<ViewTracker> viewTrackerProvider;
    public final Provider6<ErrorReporter> errorReporterProvider;
    public final Provider6<Scheduler> schedulerProvider;

    /**
     * Only stores the providers. None of them is queried until get() is called.
     */
    public ImpressionTrackerFactory(Provider6<Context> contextProvider, Provider6<Executor> executorProvider, Provider6<ScheduledExecutorService> scheduledExecutorProvider, Provider6<EventBus> eventBusProvider, Provider6<AppConfig> appConfigProvider, Provider6<ThreadPool> threadPoolProvider, Provider6<View> viewProvider, Provider6<ViewTracker> viewTrackerProvider, Provider6<ErrorReporter> errorReporterProvider, Provider6<Scheduler> schedulerProvider)
    {
        // Providers are stored as given, with no null check. A null provider fails only when get
        // calls it.
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.scheduledExecutorProvider = scheduledExecutorProvider;
        this.eventBusProvider = eventBusProvider;
        this.appConfigProvider = appConfigProvider;
        this.threadPoolProvider = threadPoolProvider;
        this.viewProvider = viewProvider;
        this.viewTrackerProvider = viewTrackerProvider;
        this.errorReporterProvider = errorReporterProvider;
        this.schedulerProvider = schedulerProvider;
    }

    /**
     * Same as calling the constructor with the same ten providers.
     */
    public static ImpressionTrackerFactory create(Provider6<Context> contextProvider, Provider6<Executor> executorProvider, Provider6<ScheduledExecutorService> scheduledExecutorProvider, Provider6<EventBus> eventBusProvider, Provider6<AppConfig> appConfigProvider, Provider6<ThreadPool> threadPoolProvider, Provider6<View> viewProvider, Provider6<ViewTracker> viewTrackerProvider, Provider6<ErrorReporter> errorReporterProvider, Provider6<Scheduler> schedulerProvider)
    {
        return new ImpressionTrackerFactory(contextProvider, executorProvider, scheduledExecutorProvider, eventBusProvider, appConfigProvider, threadPoolProvider, viewProvider, viewTrackerProvider, errorReporterProvider, schedulerProvider);
    }

    @Override
    public final Object get()
    {
        // Each call returns a distinct instance. Providers are queried left to right in argument
        // order, and their results are passed on without null checks.
        return new ImpressionTracker(this.contextProvider.get(), this.executorProvider.get(), this.scheduledExecutorProvider.get(), this.eventBusProvider.get(), this.appConfigProvider.get(), this.threadPoolProvider.get(), this.viewProvider.get(), this.viewTrackerProvider.get(), this.errorReporterProvider.get(), this.schedulerProvider.get());
    }
}
