/*
 * Returns params.value after a null check with the @Provides message. get delegates to the static
 * provide, so code holding only a Params gets the same check without an instance.
 */
package unnamed;

public final class StringProvider implements Factory
{
    public final Params params;

    public StringProvider(Params params)
    {
        this.params = params;
    }

    public static String provide(Params params)
    {
        String value = params.value;
        Preconditions.checkNotNull(value, "Cannot return null from a non-@Nullable @Provides method");
        return value;
    }

    @Override
    public final Object get()
    {
        return provide(params);
    }
}
