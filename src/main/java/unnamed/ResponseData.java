/*
 * Mutable holder for a response's headers, body, status code and timestamp.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class ResponseData {

  public Map<String, List<String>> headers;

  public String body;
  public int code;

  public long timestamp;
}
