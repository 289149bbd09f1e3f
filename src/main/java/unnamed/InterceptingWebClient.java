/*
 * Passes each WebView resource request to the base class's interceptUrl with the request's URL
 * string and headers.
 */
package unnamed;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

public final class InterceptingWebClient extends WebViewClientBase {

  public InterceptingWebClient(ActivityHost activityHost, WebViewCallback callback, boolean okHttpFallbackEnabled) {
    super(activityHost, callback, okHttpFallbackEnabled);
  }

  @Override
  public final WebResourceResponse shouldInterceptRequest( WebView view, WebResourceRequest request) {
    Uri url;
    // Returning null lets WebView load the resource itself; this happens when the request or its
    // URL is missing.
    if (request == null || (url = request.getUrl()) == null) {
      return null;
    }
    return interceptUrl(view, url.toString(), request.getRequestHeaders());
  }
}
