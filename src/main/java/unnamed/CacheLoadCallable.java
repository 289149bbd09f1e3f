/*
 * Callable that runs the loader of the CacheLoadRequest it holds on that request's key and wraps
 * the loaded value in a CacheLoadResult.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class CacheLoadCallable implements Callable
{
   public final CacheLoadRequest source;

   @Override
   public final Object call()
   {
      CacheLoadRequest request = this.source;
      return new CacheLoadResult(request.loader.load(request.key));
   }

   public CacheLoadCallable(CacheLoadRequest source)
   {
      this.source = source;
   }
}
