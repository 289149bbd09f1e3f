/*
 * Serializes one event into a single JSON object, then logs it with an "AD-DBG " prefix. The
 * object holds a clock timestamp, the source and event name, each component's toString, and each
 * param's toString.
 */
package unnamed;

import android.util.JsonWriter;

import java.io.IOException;
import java.io.StringWriter;
import java.util.List;

/**
 * Writes events as JSON to the debug log when debug logging is enabled.
 */
public final class EventLogger {
  public final Clock clock;

  public EventLogger(Clock clock) {
    this.clock = clock;
  }

  public final void logEvent(
      List<Object> in, String source, String event, Object... params) {
    if (!DebugFlags.logging.get()) {
      return;
    }

    // The clock is cast to DefaultClock, so any other Clock implementation throws
    // ClassCastException here.
    long timestamp = ((DefaultClock) clock).now();

    StringWriter json = new StringWriter();
    JsonWriter jsonWriter = new JsonWriter(json);

    try {
      jsonWriter.beginObject();

      jsonWriter.name("timestamp").value(timestamp);
      jsonWriter.name("source").value(source);
      jsonWriter.name("event").value(event);

      jsonWriter.name("components").beginArray();
      for (Object obj : in) {
        jsonWriter.value(obj.toString());
      }
      jsonWriter.endArray();

      jsonWriter.name("params").beginArray();
      for (Object param : params) {
        // A null param is written as JSON null. A null element in the component list throws when
        // toString is called.
        jsonWriter.value((param == null) ? null : param.toString());
      }
      jsonWriter.endArray();

      jsonWriter.endObject();
      jsonWriter.flush();
      jsonWriter.close();
    } catch (IOException e) {
      // After a write error, the JSON written so far is still logged below.
      AdLog.error("unable to log", e);
    }

    String jsonStr = json.toString();
    // If nothing was written, only the bare prefix is logged.
    AdLog.debug(jsonStr.length() != 0 ? "AD-DBG ".concat(jsonStr) : new String("AD-DBG "));
  }
}
