/*
 * Writes its fixed message into each Bundle it receives, under the key "ms"; an entry that is not
 * a Bundle makes the cast throw.
 */
package unnamed;

import android.os.Bundle;

public final class MessageBundleWriter implements BundleConsumer {
    public final String message;

    public MessageBundleWriter(String message) {
        this.message = message;
    }

    @Override
    public final void accept(Object entry) {
        String message = this.message;
        ((Bundle) entry).putString("ms", message);
    }
}
