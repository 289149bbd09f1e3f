/*
 * Factory that creates a fresh SimpleComponent on every get; getInstance returns the shared
 * InstanceHolder.INSTANCE.
 */
package unnamed;

public final class NewInstanceFactory implements BindingFactory {

    public static NewInstanceFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public final Object get() {
        return new SimpleComponent();
    }
}
