package unnamed;

import android.os.Bundle;

/**
 * Stand-in for the ads SDK's ad request, which is not rebuilt here: it carries no targeting and
 * reaches no ad network. Built as {@code new AdRequest.Builder().build()}.
 */
public final class AdRequest {

    /** The request's parameters, as the interstitial's load takes them; the app sets none. */
    public final Bundle parameters = new Bundle();

    /** Builder of the request. */
    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
