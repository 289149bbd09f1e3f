/*
 * Turns an InputStream into a JsonBundle backed by a JsonReader, attaches the source request's
 * bundle as a JSON string, or "{}" if conversion throws JSONException, and returns it as an
 * already-completed future.
 */
package unnamed;

import android.os.Bundle;
import android.util.JsonReader;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.json.JSONException;

public final class JsonBundleParser implements AsyncFunction {

    public final PoolRequest source;

    public JsonBundleParser(PoolRequest source) {
        this.source = source;
    }

    @Override
    public final ListenableFuture apply(Object o) throws IOException {
        InputStream bytes = (InputStream) o;
        JsonBundle result = new JsonBundle(new JsonReader(new InputStreamReader(bytes)));

        Bundle args = source.bundle;

        try {
            result.json = AdsRuntime.instance.bundleConverter.toJson(args).toString();
        } catch (JSONException e) {
            result.json = "{}";
        }

        return Futures.immediateFuture(result);
    }
}
