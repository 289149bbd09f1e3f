/*
 * Produces a result by calling the component's factory with params built from the request and
 * config, plus a binding holder, and then waiting for the value.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ProvidedCallable implements Callable {
    public final Component component;
    public final EventBus request;
    public final AppConfig config;

    public ProvidedCallable(Component component, EventBus request, AppConfig config) {
        this.component = component;
        this.request = request;
        this.config = config;
    }

    @Override
    public final Object call() {
        Component component = this.component;
        EventBus request = this.request;
        AppConfig config = this.config;
        // value.get() blocks until the factory's value is ready. The holder pairs the request
        // parent's current scope with a Binding2 over the same three inputs.
        Result4 result = component.factory.create(new Params(
                request, config, null
        ), new BindingHolder(request.parent.scope.current(), new Binding2(component, request, config))).value.get();
        // A null result fails here instead of being returned.
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
