/*
 * Renders an ad into a newly created view. apply ignores its argument. It resolves the ad size
 * from the request, creates a view, and builds a session around a ViewBundle of that view and the
 * request's options. It then loads the response content into the view and maps the load result to
 * the session through PipelineFuture on the main executor.
 */
package unnamed;

public final class PipelineFunction implements Function2 {
    public final LoaderFactory loader;
    public final EventBus environment;
    public final AppConfig request;

    @Override
    public final AsyncValue apply(Object obj) throws LoadException {
        LoaderFactory loader = this.loader;
        EventBus environment = this.environment;
        AppConfig request = this.request;
        // The size is resolved against the loader's context from the request's list of ad sizes,
        // and the same result sizes the view and the ViewBundle spec.
        AdConfig adSize = CommonUtils.resolveAdConfig(loader.context, request.adSizes);
        ActivityHost webView = loader.clock.createView(adSize, false);
        ViewBundle viewBundle = new ViewBundle(webView.getView(), webView, CommonUtils.toSizeSpec(adSize), request.renderOptions, request.overlayOptions, request.trackingOptions);
        BaseSession session = loader.configEngine.createSession(new Params(environment, request, null), viewBundle);
        // The view is bound to the session, and a ViewWrapper listener is added on the main
        // executor, before any content loads.
        session.getViewBinder().bind(webView, false);
        session.getLoadCallbacks().addListener(new ViewWrapper(webView), ElementKey.MAIN_EXECUTOR);
        session.getViewBinder();
        ResponseInfo responseInfo = request.responseInfo;
        // responseInfo is used without a null check, and its content is loaded with its baseUrl.
        return AsyncChains.transform(WebViewLoader.load(webView, responseInfo.content, responseInfo.baseUrl), new PipelineFuture(session), ElementKey.MAIN_EXECUTOR);
    }

    public PipelineFunction(LoaderFactory loader, EventBus environment, AppConfig request) {
        this.loader = loader;
        this.environment = environment;
        this.request = request;
    }
}
