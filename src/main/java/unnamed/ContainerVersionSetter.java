/*
 * Writes a fixed container_version into the sdk_env object of a JSON payload in place, using the
 * shared stateless INSTANCE.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class ContainerVersionSetter implements JsonModifier {
    public static final JsonModifier INSTANCE = new ContainerVersionSetter();

    @Override
    public final void apply(Object objectIn) {
        // The cast throws ClassCastException for input that is not a JSONObject; only JSON errors
        // are caught below.
        JSONObject json = (JSONObject) objectIn;

        try {
            JSONObject sdkEnv = json.getJSONObject("sdk_env");
            sdkEnv.put("container_version", 12451009);
        } catch (JSONException e) {
            // A missing "sdk_env" object is ignored.
        }

    }
}
