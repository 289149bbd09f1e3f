/*
 * Fans a reset out to the held ResetListener set by passing ResetListener::onReset to the
 * inherited dispatch.
 */
package unnamed;

import java.util.Set;

public final class BroadcastListener extends ListenerSet<ResetListener> implements ResetListener {

    public BroadcastListener(Set<ListenerHolder<ResetListener>> set) {
        super(set);
    }

    @Override
    public final void onReset() {
        dispatch(ResetListener::onReset);
    }
}
