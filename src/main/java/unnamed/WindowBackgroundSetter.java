/*
 * Runnable that, when run, sets the stored drawable as the window background of the owner's host
 * activity.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class WindowBackgroundSetter implements Runnable  {

    public final AdActivity owner;
    public final Drawable background;

    @Override
    public final void run() {
        owner.host.activity.getWindow().setBackgroundDrawable(background);
    }

    public WindowBackgroundSetter(AdActivity owner, Drawable background) {
        this.owner = owner;
        this.background = background;
    }
}
