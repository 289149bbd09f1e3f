/*
 * Opens an ad overlay. launch marks the activity host active, resolves the ad component through
 * its lazy provider, builds overlay parameters from the stored context and the ad configuration,
 * and passes a new AdOverlayInfoParcel to OverlayStarter.show. The context passed to launch is the
 * one the overlay is shown in, while the context stored at construction only decides whether
 * active view is supported.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

public final class OverlayLauncher
        implements Launcher {
    public final Context context;
    public final ActivityHost controller;
    public final LazyProvider<AdComponent> adProvider;
    public final AppConfig adConfig;
    public final ClientInfo owner;

    public OverlayLauncher(
            Context context,
            ClientInfo owner,
            LazyProvider asyncAdLoader,
            AppConfig adConfig,
            ActivityHost controller,
            OverlayOptions options) {
        this.context = context;
        this.owner = owner;
        this.adProvider = asyncAdLoader;
        this.adConfig = adConfig;
        this.controller = controller;
    }

    @Override
    public final void launch(boolean showLaunchingMessage, Context context) {
        final AdComponentImpl adLoader = (AdComponentImpl) ProviderUtils.getValue(adProvider);
        // The host is set active before the parcel is built, and that same host is passed into the
        // parcel.
        this.controller.setActive(true);
        final UrlUtils utils = AdRegistry.instance.urlUtils;
        final boolean canUseActiveView = UrlUtils.isActiveViewSupported(this.context);
        // Only three arguments vary: active-view support from the stored context, the caller's
        // launching-message choice and the configuration's immersive mode; the rest are fixed.
        final OverlayParams params =
                new OverlayParams(
                        false,
                        canUseActiveView,
                        false,
                        0.0f,
                        -1,
                        showLaunchingMessage,
                        adConfig.immersiveMode,
                        false);
        final OverlayStarter starter = AdRegistry.instance.overlayStarter;

        // The overlay listener comes from the resolved ad component, not from this launcher.
        OverlayListener overlayListener = adLoader.overlayListenerProvider.get();
        ActivityHost host = this.controller;
        AdOverlayInfoParcel adOverlayInfoParcel =
                new AdOverlayInfoParcel(
                        null,
                        overlayListener,
                        null,
                        host,
                        adConfig.orientation,
                        this.owner,
                        adConfig.url,
                        params,
                        adConfig.sourceInfo.sourceName,
                        adConfig.sourceInfo.sourceId);

        OverlayStarter.show(context, adOverlayInfoParcel, true);
    }
}
