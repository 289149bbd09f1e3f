/*
 * On each get, takes an EventHandler from the provider and pairs it with the shared primary
 * executor in a new ExecutorBinding. The module argument is accepted but not stored.
 */
package unnamed;

public final class HandlerBindingFactory implements Factory {

    public final ValueProvider<EventHandler> provider;

    public HandlerBindingFactory(HandlerModule module, ValueProvider<EventHandler> provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {

        EventHandler handler = provider.get();
        ExecutorBinding binding = new ExecutorBinding<>(handler, ExecutorHolder.primaryExecutor);
        Preconditions.checkNotNull(binding, "Cannot return null from a non-@Nullable @Provides method");
        return binding;
    }
}
