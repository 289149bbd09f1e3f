/*
 * Loads a native ad from a settings component. The stored request builder gets the time source and
 * bundle and is built into the params. The bindings and listener are then attached, and the
 * component is built, created and started. The future from start is returned.
 */
package unnamed;

import android.os.Bundle;

public final class AdLoadTask extends AbstractLoadTask<NativeAd> {

  public final RequestParams.Builder requestBuilder;
  public final Settings component;
  public final AdListener listener;
  public final ModuleBindings callback;

  public AdLoadTask(
      Settings component,
      RequestParams.Builder requestBuilder,
      AdListener listener,
      ModuleBindings callback) {
    this.component = component;
    this.requestBuilder = requestBuilder;
    this.listener = listener;
    this.callback = callback;
  }

  @Override
  public final ResultFuture<NativeAd> load(
      TimeSource timeSource, Bundle loadingConfig) {
    ComponentBuilder builder = this.component.createRequest();
    // The stored builder is changed on every call, so its fields hold the values from the latest
    // load.
    this.requestBuilder.timeSource = timeSource;
    this.requestBuilder.bundle = loadingConfig;
    builder.params = this.requestBuilder.build();
    builder.addBindings(this.callback);
    builder.addListener(this.listener);
    return builder.build().create().start();
  }
}
