/*
 * Builds and loads a page view for one request. loadPage derives an ad config from the component
 * context and settings, creates a view with the configured options, and builds a PageHost from the
 * request, settings and a module wrapping the view. It attaches the view to the host root and
 * registers a ClosingTask for the view. It then binds the response layout and data to the view and
 * returns that binding future mapped through PageResultFunction with the host.
 */
package unnamed;

public final class WebPageLoader implements Function2 {
  public final PageComponent component;
  public final EventBus pageRequest;
  public final AppConfig pageSettings;

  @Override
  public final ListenableFuture loadPage(Object input) throws PageLoadException {
    final AdConfig adConfig = Preconditions.createAdConfig(
        component.context, pageSettings.adConfigId
    );
    final ActivityHost view = component.viewFactory.create(adConfig, false);
    view.setViewOptions(pageSettings.viewOptions);

    final PageHost pageHost = component.pageFactory.create(
            new Params(pageRequest, pageSettings, null),
            new AfModule(
                    new PageContext(
                            component.context,
                            view.getView(),
                            component.viewTransform.apply(pageSettings)),
                    view,
                    view::onRefresh,
                    Preconditions.wrapAdConfig(adConfig))
    );

    pageHost.getRoot().attach(view, false);
    pageHost.getListeners().addListener(new ClosingTask(view), ExecutorHolder.executor);
    pageHost.getRoot();

    final AdResponse response = pageSettings.response;
    final ListenableFuture loadFuture = ViewBinder.bind(view, response.layout, response.data);
    // Only when reloadOnResume is set does onReady run on the component executor after binding
    // completes.
    if (pageSettings.reloadOnResume) loadFuture.addListener(view::onReady, component.executor);

    // The view is attached to the component after binding finishes, on the component executor.
    loadFuture.addListener(() -> component.attach(view), component.executor);
    return Futures.transform(loadFuture, new PageResultFunction(pageHost), ExecutorHolder.executor);
  }

  public WebPageLoader(
          PageComponent component,
          EventBus pageRequest,
          AppConfig pageSettings
  ) {
    this.component = component;
    this.pageRequest = pageRequest;
    this.pageSettings = pageSettings;
  }
}
