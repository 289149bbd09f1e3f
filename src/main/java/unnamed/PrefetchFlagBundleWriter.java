/*
 * Sets the boolean "sdk_prefetch" to true in a Bundle; one shared stateless instance is exposed as
 * PREFETCH_SETTER.
 */
package unnamed;

import android.os.Bundle;

public final class PrefetchFlagBundleWriter implements BundleWriter
{
    public static final BundleWriter PREFETCH_SETTER = new PrefetchFlagBundleWriter();
    
    @Override
    public final void writeTo(final Object o) {
        ((Bundle)o).putBoolean("sdk_prefetch", true);
    }
}
