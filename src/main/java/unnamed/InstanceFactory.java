/*
 * Builds a new Jv on each get, checks it through da.a, and returns it as Hv.
 */
package unnamed;

public final class InstanceFactory implements fpa {
    @Override
    public final Object get() {
        Jv instance = new Jv();
        da.a(instance, "Cannot return null from a non-@Nullable @Provides method");
        return (Hv) instance;
    }
}
