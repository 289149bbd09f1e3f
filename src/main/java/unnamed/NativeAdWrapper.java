/*
 * Adapts a native ad to AdWrapperBase by forwarding calls to two objects. The content getters
 * (title, body, icon, images, price, advertiser, star rating, ad-choices data, video controller
 * and extras) pass straight through to AdData. saveState, hasState and loadState pass the Bundle
 * on to the AdController. Nothing is cached, so each call reads the current value from its source.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;

public final class NativeAdWrapper extends AdWrapperBase {
    public final String headline;
    public final AdController loader;
    public final AdData adData;

    public NativeAdWrapper(String headline, AdController loader, AdData adData) {
        this.headline = headline;
        this.loader = loader;
        this.adData = adData;
    }

    @Override
    public final Wrapper getControllerWrapper() {
        // Makes a new wrapper on each call, so two results are never the same object even though
        // they wrap the same controller.
        return new ValueWrapper(this.loader);
    }

    @Override
    public final String getAdvertiser() {
        return this.adData.getAdvertiser();
    }

    public final void saveState(Bundle bundle) {
        this.loader.saveState(bundle);
    }

    public final boolean hasState(Bundle bundle) {
        return this.loader.hasState(bundle);
    }

    public final void loadState(Bundle bundle) {
        this.loader.loadState(bundle);
    }

    /**
     * Extras come from AdData rather than the controller, unlike the Bundle state methods above.
     */
    public final Bundle getExtras() {
        return this.adData.getExtras();
    }

    @Override
    public final VideoControllerHandle getVideoController() {
        return this.adData.getVideoController();
    }

    @Override
    public final String getTitle() {
        return this.adData.getTitle();
    }

    @Override
    public final String getBody() {
        return this.adData.getBody();
    }

    @Override
    public final AdImage getIcon() {
        return this.adData.getIcon();
    }

    @Override
    public final String getCallToAction() {
        return this.adData.getCallToAction();
    }

    @Override
    public final List<?> getImages() {
        return this.adData.getImages();
    }

    @Override
    public final String getPrice() {
        return this.adData.getPrice();
    }

    public final Wrapper getAdChoicesContent() {
        return this.adData.getAdChoicesContent();
    }

    @Override
    public final double getStarRating() {
        return this.adData.getStarRating();
    }

    @Override
    public final AdBadge getAdChoicesInfo() {
        return this.adData.getAdChoicesInfo();
    }
}
