package unnamed;

import android.webkit.WebResourceResponse;
import android.webkit.WebView;

public final class InterceptingWebViewClient extends WebViewClientBase {
  public InterceptingWebViewClient(ActivityHost activityHost,
                                   WebViewCallback callback,
                                   boolean shouldOverrideUrlLoading) {
    super(activityHost, callback, shouldOverrideUrlLoading);
  }

  /**
   * Routes every URL-only intercept request through intercept, with null as the third argument.
   */
  @Override
  public final WebResourceResponse shouldInterceptRequest(WebView view, String url) {
    return intercept(view, url, null);
  }
}
