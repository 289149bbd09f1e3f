/*
 * Async step that returns the owner's pool fetch for the captured request and position.
 */
package unnamed;

/** Fetches from the owner's pool for the captured request and position. */
public final class PoolCallFunction implements AsyncFunction {
  public final PoolOwner owner;
  public final PoolRequest request;
  public final int position;

  @Override
  public final ListenableFuture apply(Object object) {
    PoolOwner poolOwner = this.owner;
    PoolRequest poolRequest = this.request;
    int n = this.position;
    PoolResult poolResult = (PoolResult)object;
    // The pool is read from the owner's provider on each apply, not at construction.
    return poolOwner.pool.get().fetch(poolRequest, n);
  }

  public PoolCallFunction(PoolOwner poolOwner, PoolRequest poolRequest, int n) {
    this.owner = poolOwner;
    this.request = poolRequest;
    this.position = n;
  }
}
