/*
 * Provider that reports its type and resolves a value from a context.
 */
package unnamed;

public interface TypedProvider<P> {

    Class<P> getType();

    P resolve(ProviderContext<P> context);
}
