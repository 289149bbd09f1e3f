/*
 * Callback for a cache-hit notification that only logs success or failure at debug level; the
 * constructor does not keep its operation.
 */
package unnamed;

public final class CacheHitListener implements ResultCallback
{
   @Override
   public final void onFailure(Throwable error)
   {
      DebugLog.debug("Notification of cache hit failed.");
   }

   @Override
   public final void onSuccess(Object result)
   {
      Void ignored = (Void)result;
      DebugLog.debug("Notification of cache hit successful.");
   }

   public CacheHitListener(CachedLoadOperation operation)
   {
   }
}
