/*
 * Binding factory whose get passes the current service and executor to InlineHelpers.bindService,
 * along with an error message for a null result, and returns the result as a ServiceBinding.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ServiceProvider implements BindingFactory {
	public final BindingProvider<Service> serviceProvider;
	public final BindingProvider<Executor> executorProvider;

	public ServiceProvider(BindingProvider<Service> serviceProvider, BindingProvider<Executor> executorProvider) {
		this.serviceProvider = serviceProvider;
		this.executorProvider = executorProvider;
	}

	public static ServiceProvider create(BindingProvider<Service> serviceProvider, BindingProvider<Executor> executorProvider) {
		return new ServiceProvider(serviceProvider, executorProvider);
	}

	@Override
	public final Object get() {
		// The cast makes a result of any other type fail with ClassCastException at this line.
		return (ServiceBinding) InlineHelpers.bindService(serviceProvider.get(), executorProvider.get(), "Cannot return null from a non-@Nullable @Provides method");
	}
}
