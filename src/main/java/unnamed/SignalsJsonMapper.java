/*
 * Builds an already-completed future that holds a JSON object with request, response and flags
 * sections taken from the stored payload.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class SignalsJsonMapper implements Function2 {
    public final Payload payload;

    @Override
    public final ListenableFuture apply(Object obj) throws JSONException {
        Payload payload = this.payload;
        String str = (String) obj;
        String body = payload.body;
        String signals = payload.signals;
        JSONObject jsonObject = new JSONObject();
        JSONObject requestObject = new JSONObject();
        JSONObject responseObject = new JSONObject();
        // The response section gets an empty headers object, and the payload body is stored as a
        // string.
        responseObject.put("headers", new JSONObject());
        responseObject.put("body", body);
        requestObject.put("base_url", "");
        // signals must be valid JSON object text; otherwise new JSONObject throws JSONException,
        // which apply declares.
        requestObject.put("signals", new JSONObject(signals));
        jsonObject.put("request", requestObject);
        jsonObject.put("response", responseObject);
        // flags is always an empty object.
        jsonObject.put("flags", new JSONObject());

        return Preconditions.immediateFuture(jsonObject);
    }

    public SignalsJsonMapper(JsonConfig jsonConfig, Payload payload) {

        this.payload = payload;
    }
}
