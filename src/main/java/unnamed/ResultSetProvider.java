/*
 * Binding factory that wraps the provided ForwardingListener in a ListenerHolder paired with the
 * default executor, building a new holder on each get.
 */
package unnamed;

public final class ResultSetProvider implements BindingFactory {

    public final BindingProvider<ForwardingListener> listenerProvider;

    public ResultSetProvider(ListenerModule module, BindingProvider<ForwardingListener> listenerProvider) {
        this.listenerProvider = listenerProvider;
    }

    /**
     * Static factory equivalent to calling the constructor with the same arguments.
     */
    public static ResultSetProvider create(ListenerModule module, BindingProvider<ForwardingListener> listenerProvider) {
        return new ResultSetProvider(module, listenerProvider);
    }

    @Override
    public final Object get() {
        ForwardingListener listener = this.listenerProvider.get();
        ListenerHolder<ForwardingListener> holder = new ListenerHolder<>(listener, ExecutorHolder.defaultExecutor);
        SdkUtils.checkNotNull(holder, "Cannot return null from a non-@Nullable @Provides method");
        return holder;
    }
}
