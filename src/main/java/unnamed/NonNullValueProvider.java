/*
 * Binding factory that returns the value provided by the module's component, passing it through a
 * null check first.
 */
package unnamed;

public final class NonNullValueProvider implements BindingFactory {

    public final ProviderModule module;

    public NonNullValueProvider(ProviderModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        NonNullObject value = this.module.component.provideValue();
        SdkUtils.checkNotNull(value, "Cannot return null from a non-@Nullable @Provides method");
        return value;
    }
}
