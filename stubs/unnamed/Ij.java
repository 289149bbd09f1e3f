package unnamed;

import android.os.Bundle;

/**
 * Stand-in for the ads SDK's ad request, which is not rebuilt here: it carries no targeting and
 * reaches no ad network. Built as {@code new Ij.a().a()}.
 */
public final class Ij {

    /** The request's parameters, as the interstitial's load takes them; the app sets none. */
    public final Bundle a = new Bundle();

    /** Builder of the request. */
    public static final class a {
        public Ij a() {
            return new Ij();
        }
    }
}
