/*
 * Writes a tag string into a Bundle under the "gct" key, and adds "de" set to "1" only when
 * enabled is true.
 */
package unnamed;

import android.os.Bundle;

public final class CacheTagBundleWriter implements BundleWriter
{
    public final String tag;
    public final boolean enabled;
    
    public CacheTagBundleWriter(final String tag, final boolean enabled) {
        this.tag = tag;
        this.enabled = enabled;
    }
    
    @Override
    public final void writeTo(final Object o) {
        final Bundle bundle = (Bundle)o;
        bundle.putString("gct", this.tag);
        // When disabled, the "de" key is left as it was, not removed, so a reused Bundle keeps any
        // earlier value.
        if (this.enabled) {
            bundle.putString("de", "1");
        }
    }
}
