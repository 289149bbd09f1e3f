/*
 * Defers a load: call takes the loader of the ViewTracker given at construction and returns what
 * that loader's load method gives for the stored Context.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Callable;

public final class ContextCallable implements Callable {
    public final ViewTracker factory;
    public final Context context;

    @Override
    public final Object call() {
        ViewTracker tracker = this.factory;
        Context context = this.context;
        return tracker.loader.load(context);
    }

    public ContextCallable(ViewTracker tracker, Context context) {
        this.factory = tracker;
        this.context = context;
    }
}
