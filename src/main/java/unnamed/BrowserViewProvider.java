/*
 * Holds the settings and collaborators for an in-app browser. On each get it builds a new
 * BrowserWebView inside an ActivityHostImpl and returns the host. The ViewAttachHandler is created
 * before the view but filled in only after the host and ViewController exist. This order is needed
 * because the view takes the handler, while the handler needs the host built around that view.
 */
package unnamed;

import android.content.Context;

public final class BrowserViewProvider implements ObjectProvider {

    public final BrowserSettings settings;
    public final Context context;
    public final boolean debugEnabled;
    public final Logger logger;
    public final WebViewCallback storageProvider;
    public final IntentFilters intentFilters;
    public final WebViewOptions webViewOptions;
    public final WebSettingsBuilder webSettingsBuilder;
    public final ChromeClientHolder chromeClientHolder;
    public final ErrorReporter clientModule;
    public final ViewTracker cookieManager;
    public final boolean privateBrowsing;
    public final boolean javaScriptEnabled;
    public final String baseUrl;

    /**
     * Only stores the arguments. Nothing is built until get is called, so each call yields a
     * separate view and host.
     */
    public BrowserViewProvider(Context context, BrowserSettings settings, String baseUrl, boolean javaScriptEnabled, boolean privateBrowsing, ViewTracker cookieManager, ErrorReporter clientModule, ChromeClientHolder chromeClientModule, WebSettingsBuilder builder, WebViewOptions webViewOptions, IntentFilters intentFilters, WebViewCallback storageProvider, Logger logger, boolean debugEnabled) {
        this.context = context;
        this.settings = settings;
        this.baseUrl = baseUrl;
        this.javaScriptEnabled = javaScriptEnabled;
        this.privateBrowsing = privateBrowsing;
        this.cookieManager = cookieManager;
        this.clientModule = clientModule;
        this.chromeClientHolder = chromeClientModule;
        this.webSettingsBuilder = builder;
        this.webViewOptions = webViewOptions;
        this.intentFilters = intentFilters;
        this.storageProvider = storageProvider;
        this.logger = logger;
        this.debugEnabled = debugEnabled;
    }

    @Override
    public final Object get() {

        ViewAttachHandler viewAttachHandler = new ViewAttachHandler();
        BrowserWebView browserWebView = new BrowserWebView(new ViewContext(context), viewAttachHandler, settings, baseUrl, javaScriptEnabled, privateBrowsing, cookieManager, clientModule, chromeClientHolder, webSettingsBuilder, webViewOptions, intentFilters, storageProvider, logger, debugEnabled);

        WebViewHost activityHost = new ActivityHostImpl(browserWebView);
        WebChromeClientImpl webChromeClient = new WebChromeClientImpl(activityHost);
        browserWebView.setWebChromeClient(webChromeClient);

        // The controller's delegate uses the host's context rather than the provider's context.
        ViewController webViewController = new ViewController(activityHost, activityHost.getContainer(), new ViewDelegate(activityHost.getContext()));

        // These assignments close the cycle between handler, host and controller. The listener
        // stays null, and the handler's state points at the same host.
        viewAttachHandler.host = activityHost;
        viewAttachHandler.privateBrowsing = privateBrowsing;
        viewAttachHandler.controller = webViewController;
        viewAttachHandler.listener = null;
        viewAttachHandler.state.host = activityHost;
        // Callers receive the host, not the BrowserWebView it wraps.
        return activityHost;
    }
}
