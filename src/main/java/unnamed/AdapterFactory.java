/*
 * Builds an adapter holder from a class name and JSON config.
 */
package unnamed;

import org.json.JSONObject;

public interface AdapterFactory<AdapterT, ListenerT extends AdListenerBase> {
    AdapterHolder<AdapterT, ListenerT> createAdapter(String className, JSONObject config) throws AdapterException;
}
