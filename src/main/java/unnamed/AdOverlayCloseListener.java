/*
 * Launches the overlay described by the host callback's stored overlay info when an overlay is
 * created, using the supplied context.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

public final class AdOverlayCloseListener implements OverlayListener {
    public final AdIdCallback host;

    public AdOverlayCloseListener(AdIdCallback overlayHost) {
        this.host = overlayHost;
    }

    @Override
    public final void onOverlayCreated(boolean nest, Context context) {
        AdIdCallback adIdCallback = this.host;
        try {
            OverlayLauncher launcher = AdServices.INSTANCE.overlayLauncher;
            // The third argument is always true, whatever nest is. A failed launch is logged.
            OverlayLauncher.launch(context, (AdOverlayInfoParcel) adIdCallback.overlayInfo.get(), true);
        } catch (Exception e) {
            CommonUtils.logError("Exception while launching the ad overlay.", e);
        }
    }
}
