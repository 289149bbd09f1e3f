/*
 * Copies the held extras into the Bundle passed to append; the argument must be a Bundle, and null
 * extras add nothing.
 */
package unnamed;

import android.os.Bundle;

public final class BundleAppender implements Appender {
    public final Bundle extras;

    public BundleAppender(Bundle extras) {
        this.extras = extras;
    }

    @Override
    public final void append(Object o) {
        Bundle message = (Bundle) o;
        if (extras != null) {
            message.putAll(extras);
        }
    }
}
