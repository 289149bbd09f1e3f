/*
 * Registers its stored binding source with each accepted object, which must be a Registrar or the
 * cast throws ClassCastException.
 */
package unnamed;

public final class BindingConsumer implements Consumer {
    public final BindingSource source;

    public BindingConsumer(BindingSource bindingSource) {
        this.source = bindingSource;
    }

    @Override
    public final void accept(Object obj) {
        ((Registrar) obj).register(this.source);
    }
}
