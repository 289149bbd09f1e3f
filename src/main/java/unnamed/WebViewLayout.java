/*
 * Layout that holds no web view: the constructor ignores the WebView it is given, getWebView
 * returns null, and reset does nothing.
 */
package unnamed;

import android.content.Context;
import android.webkit.WebView;
import android.widget.RelativeLayout;

public final class WebViewLayout extends RelativeLayout {
    public static void reset() {
    }

    public static WebView getWebView() {
        return null;
    }

    public WebViewLayout(Context applicationContext, WebView webView) {
        super(applicationContext);
    }
}
