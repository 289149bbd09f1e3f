/*
 * Future built from a FutureSource and exposed to callers as ListenableFutureLike.
 */
package unnamed;

public class ImmediateValueFuture<V> extends AbstractFutureBase.Base<V>
        implements ListenableFutureLike<V> {

    public ImmediateValueFuture(FutureSource<V> source) {
        super(source);
    }
}
