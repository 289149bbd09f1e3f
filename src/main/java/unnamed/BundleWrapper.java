/*
 * Holds a key together with a Bundle of extras, both set once at construction.
 */
package unnamed;

import android.os.Bundle;

public final class BundleWrapper {

    public final String key;
    public final Bundle extras;

    public BundleWrapper(String key, String value, Bundle extras) {
        this.key = key;
        this.extras = extras;
    }
}
