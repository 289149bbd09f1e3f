/*
 * createAdapter builds at most one adapter holder per class name through the supplied creator,
 * pairing the adapter with a new callback, and returns the cached holder on later calls.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public final class AdSourceCache implements AdapterFactory<AdManagerWrapper, AdapterCallback> {
    public final AdapterCreator factory;
    public final Map<String, AdapterHolder<AdManagerWrapper, AdapterCallback>>
            cache =  new HashMap<>();

    public AdSourceCache(AdapterCreator factory) {
        this.factory = factory;
    }

    @Override
    public final AdapterHolder<AdManagerWrapper, AdapterCallback> createAdapter(
            String className,
            JSONObject json)
            throws AdapterException {
        // The lock makes the check and insert atomic, so concurrent calls for a new name create
        // one adapter.
        synchronized (this) {
            AdapterHolder<AdManagerWrapper, AdapterCallback> wrapper = cache.get(className);
            // The JSON is used only the first time a name is seen, and later calls ignore it; if
            // the creator throws, nothing is cached.
            if (wrapper == null) {
                AdManagerWrapper adapter = factory.create(className, json);
                wrapper = new AdapterHolder<>(adapter, new AdapterCallback(), className);
                cache.put(className, wrapper);
            }
            return wrapper;
        }
    }
}
