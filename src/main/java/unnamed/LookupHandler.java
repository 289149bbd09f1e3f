/*
 * Answers a pool request by fetching its key from the owner service's current data source and
 * returning that future.
 */
package unnamed;

public final class LookupHandler implements BinderHandler {

  public final AdService owner;

  public LookupHandler(AdService adService) {
    this.owner = adService;
  }

  @Override
  public final FutureResult lookup(PoolRequest poolRequest) {
    return this.owner.dataSource.get().fetch(poolRequest.key);
  }
}
