/*
 * Immutable pair of ad info and its JSON object, stored as given.
 */
package unnamed;

import org.json.JSONObject;

public final class AdPayload {
  public final AdInfo info;
  public final JSONObject json;

  public AdPayload(AdInfo info, JSONObject json) {
    this.info = info;
    this.json = json;
  }
}
