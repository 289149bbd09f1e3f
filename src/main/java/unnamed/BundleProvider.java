package unnamed;

import android.os.Bundle;

/** A provider which provides a {@link Signal}. */
public final class BundleProvider implements Provider5<Signal<Bundle>> {
  public final RequestInfo mParams;

  public BundleProvider(RequestInfo params) {
    mParams = params;
  }

  @Override
  public final AsyncResult<Signal<Bundle>> provide() {
    // Yields a null signal unless params exist with a non-empty key; the future completes
    // immediately either way.
    RequestInfo params = mParams;
    BundleSignal bundle = null;
    if (params != null) {
      String key = params.key;
      if (key != null && !key.isEmpty()) {
        bundle = new BundleSignal(this);
      }
    }
    return CoreUtil.immediateFuture(bundle);
  }
}
