/*
 * A lazily created, process-wide singleton that forwards drawable and tint-list lookups to a
 * ResourceLoader obtained in createInstance, with DrawableHooks installed on that loader. Instance
 * methods are synchronized on the manager, so lookups from different threads run one at a time.
 * The static tint helpers call ResourceLoader's static methods directly.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

public final class DrawableManager {
    public static DrawableManager instance;
    public static final PorterDuff.Mode tintMode = PorterDuff.Mode.SRC_IN;
    public ResourceLoader delegate;

    public static synchronized DrawableManager getInstance() {
        if (instance == null) {
            createInstance();
        }
        return instance;
    }

    public synchronized Drawable getDrawable(Context context, int resId) {
        return delegate.getDrawable(context, resId);
    }

    /**
     * failIfNotKnown is passed unchanged to ResourceLoader.loadDrawable.
     */
    public synchronized Drawable getDrawableWithFlag(Context context, int resId, boolean failIfNotKnown) {
        return delegate.loadDrawable(context, resId, failIfNotKnown);
    }

    public synchronized void preloadDrawables(Context context) {
        delegate.refresh(context);
    }

    public synchronized ColorStateList getColorStateList(Context context, int resId) {
        return delegate.getTintList(context, resId);
    }

    public static void applyTint(Drawable drawable, TintSpec info, int[] state) {
        ResourceLoader.tintDrawable(drawable, info, state);
    }

    public static synchronized PorterDuffColorFilter getPorterDuffColorFilter(int color, PorterDuff.Mode mode) {
        return ResourceLoader.getPorterDuffColorFilter(color, mode);
    }

    /**
     * The check is repeated here, so a direct call after getInstance leaves the existing manager
     * and its delegate untouched.
     */
    public static synchronized void createInstance() {
        if (instance == null) {
            instance = new DrawableManager();
            instance.delegate = ResourceLoader.get();
            instance.delegate.setHooks(new DrawableHooks());
        }
    }
}
