/*
 * Each get returns the module's entries after Preconditions.checkNotNull rejects a null value with
 * the @Provides message. The static create method simply calls the constructor.
 */
package unnamed;

public final class SetProvider implements Factory
{
    public final ModuleBindings module;

    public SetProvider(ModuleBindings moduleBindings)
    {
        this.module = moduleBindings;
    }

    public static SetProvider create(ModuleBindings moduleBindings)
    {
        return new SetProvider(moduleBindings);
    }

    @Override
    public final Object get()
    {
        Preconditions.checkNotNull(this.module.entries, "Cannot return null from a non-@Nullable @Provides method");
        return this.module.entries;
    }
}
