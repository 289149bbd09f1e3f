/*
 * Tracks a set of observers. It calls onFirstAdded when the set goes from empty to non-empty, and
 * onLastRemoved when it becomes empty again.
 */
package unnamed;

import java.util.HashSet;

public abstract class ObserverSet<T> {

    public final HashSet<T> observers = new HashSet<>();

    public abstract void onFirstAdded();

    public abstract void onLastRemoved();

    public final void setObserved(T observer, boolean isObserved) {
        int previousSize = observers.size();
        if (isObserved) {
            observers.add(observer);
            // Only the first add to an empty set fires the hook. Adding a duplicate to a non-empty
            // set fires nothing.
            if (previousSize == 0) {
                onFirstAdded();
            }
        } else {
            // Removing an absent observer fires nothing because remove returns false. For example,
            // at size 1, removing a different observer stays silent.
            if (observers.remove(observer) && previousSize == 1) {
                onLastRemoved();
            }
        }
    }

    public final boolean hasObservers() {
        return !observers.isEmpty();
    }
}
