/*
 * Forwards each call to a RemoteAdapter. Any Context argument is first wrapped in a new
 * ContextHolder, and the view object returned by the delegate is unwrapped and cast to View. Every
 * method catches any Throwable, including runtime exceptions and errors, and rethrows it as an
 * AdapterException built from it. Callers therefore handle one checked exception type no matter
 * how the delegate fails. The wrapper keeps no state besides the delegate, so any call order it
 * needs, such as initialize before a load, comes from the delegate alone.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import java.util.List;

/**
 * Wraps calls to the delegate, rethrowing any failure as an {@link AdapterException}.
 */
public final class AdManagerWrapper {
    /**
     * The adapter that every call goes to. It is public and final, so it is fixed at construction
     * and other code can read it directly.
     */
    public final RemoteAdapter delegate;

    /**
     * No null check is made here. A null delegate shows up on the first call as a
     * NullPointerException, which the catch block turns into an AdapterException.
     */
    public AdManagerWrapper(RemoteAdapter delegate) {
        this.delegate = delegate;
    }

    /**
     * The context reaches the delegate inside a freshly made holder on each call, not as a bare
     * Context.
     */
    public final void setContext(Context context) throws AdapterException {
        try {
            delegate.setContext(new ContextHolder<Context>(context));
        } catch (Throwable t) {
            throw new AdapterException(t);
        }
    }

    /**
     * Same wrapping as setContext: one new holder per call, with a failure converted to
     * AdapterException.
     */
    public final void initialize(Context context) throws AdapterException {
        try {
            delegate.initialize(new ContextHolder<>(context));
        } catch (Throwable t) {
            throw new AdapterException(t);
        }
    }

    /**
     * Only the context is wrapped; size, request data, unit id and callback are passed through
     * unchanged and in the same order.
     */
    public final void loadAd(Context context, AdConfig size, AdRequestData adRequest, String adUnitId, MediationCallback adMediator) throws AdapterException {
        try {
            delegate.loadAd(new ContextHolder(context), size, adRequest, adUnitId, adMediator);
        } catch (Throwable t) {
            throw new AdapterException(t);
        }
    }

    public final void loadInterstitialAd(Context context, AdRequestData adRequest, String adUnitId, MediationCallback adMediator) throws AdapterException {
        try {
            delegate.loadInterstitialAd(new ContextHolder(context), adRequest, adUnitId, adMediator);
        } catch (Throwable t) {
            throw new AdapterException(t);
        }
    }

    public final void loadRewardedVideoAd(Context context, AdRequestData adRequest, String adUnitId, MediationCallback adMediator) throws AdapterException {
        try {
            delegate.loadRewardedVideoAd(new ContextHolder<>(context), adRequest, adUnitId, adMediator);
        } catch (Throwable t) {
            throw new AdapterException(t);
        }
    }

    /**
     * The request and the entry list go to the delegate as given; this method neither reads nor
     * checks them.
     */
    public final void loadMultipleAds(Context context, MultiAdRequest multiAdRequestParcel, List<AdRequestEntry> list) throws AdapterException {
        try {
            delegate.loadMultipleAds(new ContextHolder(context), multiAdRequestParcel, list);
        } catch (Throwable t) {
            throw new AdapterException(t);
        }
    }

    /**
     * pause, resume and destroy take no arguments and only forward the call and convert its
     * failure.
     */
    public final void pause() throws AdapterException {
        try {
            delegate.pause();
        } catch (Throwable t) {
            throw new AdapterException(t);
        }
    }

    public final void resume() throws AdapterException {
        try {
            delegate.resume();
        } catch (Throwable t) {
            throw new AdapterException(t);
        }
    }

    public final void destroy() throws AdapterException {
        try {
            delegate.destroy();
        } catch (Throwable t) {
            throw new AdapterException(t);
        }
    }

    /**
     * The delegate returns a holder, and ContextHolder.unwrap takes out the object inside. If that
     * object is not a View, the ClassCastException is raised inside the try, so it too reaches the
     * caller as an AdapterException.
     */
    public final View getAdView() throws AdapterException {
        try {
            return (View) ContextHolder.unwrap(delegate.getView());
        } catch (Throwable t) {
            throw new AdapterException(t);
        }
    }

    /**
     * A delegate failure comes out as an exception, never as a false result.
     */
    public final boolean isInitialized() throws AdapterException {
        try {
            return delegate.isInitialized();
        } catch (Throwable t) {
            throw new AdapterException(t);
        }
    }

    public final void showInterstitial() throws AdapterException {
        try {
            delegate.showInterstitial();
        } catch (Throwable t) {
            throw new AdapterException(t);
        }
    }

    /**
     * The delegate's result is returned as is, with nothing copied or checked.
     */
    public final AdInfo getPublisherAd() throws AdapterException {
        try {
            return delegate.getPublisherAd();
        } catch (Throwable t) {
            throw new AdapterException(t);
        }
    }

    public final void setAdUnit(AdRequestData adRequest, String unitId) throws AdapterException {
        try {
            delegate.setAdUnit(adRequest, unitId);
        } catch (Throwable t) {
            throw new AdapterException(t);
        }
    }

    /**
     * The extra string s is passed in the position right after the unit id, matching the
     * delegate's parameter order.
     */
    public final void loadAdWithId(Context context, AdConfig adSize, AdRequestData adRequest, String adUnitId, String s, MediationCallback adMediator) throws AdapterException {
        try {
            delegate.loadAdWithId(new ContextHolder(context), adSize, adRequest, adUnitId, s, adMediator);
        } catch (Throwable t) {
            throw new AdapterException(t);
        }
    }

    /**
     * The class name, options and whitelist are all passed through as given.
     */
    public final void loadAdWithWhiteList(Context context, AdRequestData adRequest, String adUnitId, String className, MediationCallback adMediator, MediationOptions marker, List<String> whiteList) throws AdapterException {
        try {
            delegate.loadAdWithWhiteList(new ContextHolder(context), adRequest, adUnitId, className, adMediator, marker, whiteList);
        } catch (Throwable t) {
            throw new AdapterException(t);
        }
    }

    public final void loadInterstitialAdWithId(Context context, AdRequestData adRequest, String adUnitId, String s, MediationCallback adMediator) throws AdapterException {
        try {
            delegate.loadInterstitialAdWithId(new ContextHolder(context), adRequest, adUnitId, s, adMediator);
        } catch (Throwable t) {
            throw new AdapterException(t);
        }
    }

    /**
     * Unlike the other load methods, this one takes no MediationCallback; it passes native options
     * and a trailing string instead.
     */
    public final void loadNativeAd(Context context, AdRequestData adRequest, String adUnitId, NativeOptionsParcel options, String s) throws AdapterException {
        try {
            delegate.loadNativeAd(new ContextHolder(context), adRequest, adUnitId, options, s);
        } catch (Throwable t) {
            throw new AdapterException(t);
        }
    }

    public final void loadRewardedAd(Context context, AdRequestData adRequest, String adUnitId, MediationCallback adMediator) throws AdapterException {
        try {
            delegate.loadRewardedAd(new ContextHolder<>(context), adRequest, adUnitId, adMediator);
        } catch (Throwable t) {
            throw new AdapterException(t);
        }
    }

    /**
     * The listener and controller getters below return the delegate's object directly, with only
     * failures converted.
     */
    public final AdMapper getAdapterListener() throws AdapterException {
        try {
            return delegate.getAdapterListener();
        } catch (Throwable t) {
            throw new AdapterException(t);
        }
    }

    public final NativeMapper getNativeAdListener() throws AdapterException {
        try {
            return delegate.getNativeAdListener();
        } catch (Throwable t) {
            throw new AdapterException(t);
        }
    }

    public final UnifiedMapper getRewardedAd() throws AdapterException {
        try {
            return delegate.getRewardedAd();
        } catch (Throwable t) {
            throw new AdapterException(t);
        }
    }

    /**
     * The mute flag is forwarded unchanged.
     */
    public final void setMuted(boolean muted) throws AdapterException {
        try {
            delegate.setMuted(muted);
        } catch (Throwable t) {
            throw new AdapterException(t);
        }
    }

    public final void showVideo() throws AdapterException {
        try {
            delegate.showVideo();
        } catch (Throwable t) {
            throw new AdapterException(t);
        }
    }

    public final VideoControl getVideoController() throws AdapterException {
        try {
            return delegate.getVideoController();
        } catch (Throwable t) {
            throw new AdapterException(t);
        }
    }

    public final AdInfo getUnifiedAd() throws AdapterException {
        try {
            return delegate.getUnifiedAd();
        } catch (Throwable t) {
            throw new AdapterException(t);
        }
    }
}
