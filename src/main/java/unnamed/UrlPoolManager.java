/*
 * Adds and removes pool URLs as asynchronous chains run on the client config's executor. Each
 * chain starts with a store call, or, when the URL is empty, with an immediate result made from
 * PoolResult(1). The result passes through an async function, and a PoolResult failure is turned
 * into a handler call whose future passes through the same function.
 */
package unnamed;

import java.util.concurrent.ExecutionException;

/** Adds and removes pool URLs through the URL store, handing pool failures to a handler. */
public final class UrlPoolManager {
  public final ClientConfig executor;
  public final UrlStore urlStore;
  public final Provider2<UrlEntry> dataSource;

  public UrlPoolManager(ClientConfig executor, UrlStore urlStore, Provider2<UrlEntry> dataSource) {
    this.executor = executor;
    this.urlStore = urlStore;
    this.dataSource = dataSource;
  }

  public final ListenableFuture<PoolRequest> addUrl(PoolRequest poolRequest) {
    AsyncFunction<PoolResult, PoolRequest> asyncFunction = new CallFunction(poolRequest);
    BinderHandler binderHandler = new AddUrlTask(this);
    String url = poolRequest.url;
    ListenableFuture future;
    // An empty URL skips the store, so the fallback handler decides the result.
    if (Logger2.instance.utils.isEmpty(url)) {
      future = new Result.Immediate(new PoolResult(1));
    } else {
      // ExecutionException from the store fetch is mapped by ExceptionMapper before the chain
      // continues.
      future = BasicBlocks.catching(urlStore.fetch(poolRequest), ExecutionException.class, ExceptionMapper.instance, this.executor);
    }
    // On a PoolResult failure, AddUrlTask handles the request and its future still goes through
    // the CallFunction.
    return FutureChain.from(future).transformAsync(asyncFunction, this.executor).catching(PoolResult.class, (AsyncFunction<PoolResult, Object>) result -> FutureTransforms.transformAsync(binderHandler.handle(poolRequest), asyncFunction, this.executor), this.executor);
  }

  public final ListenableFuture<Void> removeUrl(PoolRequest poolRequest) {
    // Without a key, the call ends at once with code 2 and touches neither store nor handler.
    if (PoolKeys.isMissing(poolRequest.key)) {
      return new Result.Immediate(new ErrorMapper(2, "Pool key missing from removeUrl call."));
    }
    // The identity step passes the store result through unchanged.
    AsyncFunction function = IdentityFunction.instance;
    BinderHandler binderHandler = new LookupHandler(this);
    String url = poolRequest.url;
    ListenableFuture future = Logger2.instance.utils.isEmpty(url) ? new Result.Immediate(new PoolResult(1)) : BasicBlocks.catching(this.urlStore.remove(poolRequest.key), ExecutionException.class, ExceptionMapper.instance, this.executor);
    // LookupHandler is the fallback here, mirroring AddUrlTask in addUrl.
    return FutureChain.from(future).transformAsync(function, this.executor).catching(PoolResult.class, (AsyncFunction<PoolResult, Object>) result -> FutureTransforms.transformAsync(binderHandler.handle(poolRequest), function, this.executor), this.executor);
  }
}
