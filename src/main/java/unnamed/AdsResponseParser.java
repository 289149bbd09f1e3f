/*
 * Turns a JSON response into a completed future holding its "json" object's "ads" array. Before it
 * checks anything, it stores the JsEngine in the fetcher's engine holder. A response without a
 * true "success" flag raises AdsException.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdsResponseParser implements AsyncTransform {
    public final AdsFetcher adsFetcher;
    public final JsEngine request;

    public AdsResponseParser(AdsFetcher adsFetcher, JsEngine request) {
        this.adsFetcher = adsFetcher;
        this.request = request;
    }

    @Override
    public final FutureResult parseResponse(Object obj) throws JSONException, AdsException {
        AdsFetcher adsFetcher = this.adsFetcher;
        JsEngine javaScriptRequest = this.request;
        JSONObject json = (JSONObject) obj;
        // The engine holder is set before the success check, so it is filled even when the
        // response then fails.
        adsFetcher.engineHolder.setFuture(CommonUtils.immediateFuture(javaScriptRequest));
        if (json.optBoolean("success")) {
            // getJSONObject and getJSONArray throw JSONException when "json" or "ads" is missing,
            // even when success is true.
            return CommonUtils.immediateFuture(json.getJSONObject("json").getJSONArray("ads"));
        }
        throw new AdsException("process json failed");
    }
}
