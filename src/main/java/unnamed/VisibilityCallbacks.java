/*
 * Routes ad lifecycle callbacks to four collaborators. Start and stop go to sessionTracker, and
 * shown and hidden go to the visibility listener. Interactions go to the viewability tracker.
 * Touch events are logged, and finish flushes the event logger. Errors, load errors, extras,
 * loaded and left-application are ignored. The rtbAdLoader argument is not kept.
 */
package unnamed;

import android.os.Bundle;

public final class VisibilityCallbacks extends LifecycleCallbacksBase {

    public final LifecycleDispatcher sessionTracker;
    public final ViewabilityTracker viewabilityTracker;
    public final VisibilityListener visibilityListener;
    public final EventLogger eventLogger;

    public VisibilityCallbacks(
            RtbAdLoader rtbAdLoader,
            LifecycleDispatcher sessionTracker,
            ViewabilityTracker viewabilityTracker,
            VisibilityListener visibilityListener,
            EventLogger eventLogger) {
        this.sessionTracker = sessionTracker;
        this.viewabilityTracker = viewabilityTracker;
        this.visibilityListener = visibilityListener;
        this.eventLogger = eventLogger;
    }

    @Override
    public void onFinished(AdSource activity) {
        // Flushing at finish writes out the touch events gathered by onEvent.
        eventLogger.flush();
    }

    @Override
    public void onError(AdSource activity, int hierarchyChange) {
    }

    @Override
    public void onLoadError(AdSource activity, int hierarchyChange) {
    }

    @Override
    public void onEvent(AdSource activity, TouchEvent touchEvent) {
        eventLogger.log(touchEvent);
    }

    @Override
    public void onExtras(Bundle outstate) {
    }

    @Override
    public void onHidden(AdSource activity) {
        // Hidden and shown map one to one onto onInvisible and onVisible, with no state kept here.
        visibilityListener.onInvisible();
    }

    @Override
    public void onShown(AdSource activity) {
        visibilityListener.onVisible();
    }

    @Override
    public void onInteracted(AdSource activity) {
        viewabilityTracker.onInteraction();
    }

    @Override
    public void onStopped(AdSource activity) {
        // onStarted and onStopped are the only callbacks that reach sessionTracker.
        sessionTracker.onStop();
    }

    @Override
    public void onLoaded(AdSource activity) {
    }

    @Override
    public void onLeftApplication(AdSource activity) {
    }

    @Override
    public void onStarted(AdSource activity) {
        sessionTracker.onStart();
    }
}
