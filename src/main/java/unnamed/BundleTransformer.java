/*
 * Casts each incoming value to an Android Bundle, wraps it through the shared BundlePayload
 * factory, and submits it to the client's service, returning that submission's Future.
 */
package unnamed;

import android.os.Bundle;

public final class BundleTransformer implements Function2 {
    public final Client client;

    public BundleTransformer(final Client client) {
        this.client = client;
    }

    @Override
    public final Future apply(final Object value) {
        Client client = this.client;
        Bundle bundle = (Bundle) value;
        return client.getService().submit(BundlePayload.Factory.INSTANCE.create(bundle));
    }
}
