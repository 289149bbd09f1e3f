/*
 * Each get call takes a value from the provider and passes it through Preconditions.checkNotNull
 * with the non-@Nullable @Provides message, so a null value is rejected rather than handed out.
 */
package unnamed;

public final class NonNullProvider implements Factory
{
    public final Provider6<ModuleValue> valueProvider;
    public final AfModule module;

    public NonNullProvider(AfModule module, Provider6<ModuleValue> valueProvider)
    {
        this.module = module;
        this.valueProvider = valueProvider;
    }


    @Override
    public final Object get()
    {
        ModuleValue moduleValue;
        moduleValue = valueProvider.get();
        Preconditions.checkNotNull(moduleValue, "Cannot return null from a non-@Nullable @Provides method");

        return moduleValue;
    }
}
