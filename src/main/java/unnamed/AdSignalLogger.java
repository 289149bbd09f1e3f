/*
 * Casts the argument to a JSONObject, logs a header line and the object printed with two-space
 * indentation, and returns the same object; INSTANCE is one shared instance.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** Logs the JSON payload of ad signals. */
public final class AdSignalLogger implements JsonFunction {

  public static final JsonFunction INSTANCE = new AdSignalLogger();

  @Override
  public final Object apply(Object adRequestInfoObject) throws JSONException {
    final JSONObject adRequestInfo = (JSONObject) adRequestInfoObject;
    AdsLog.log("Ad request signals:");
    AdsLog.log(adRequestInfo.toString(2));
    return adRequestInfo;
  }
}
