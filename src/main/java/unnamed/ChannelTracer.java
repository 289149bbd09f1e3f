/*
 * Keeps an optional in-memory record of trace events and mirrors each one to a java.util.logging
 * logger, tagged with the log id. The constructor creates the event buffer only when maxEvents is
 * positive, then records a "created" event at CT_INFO severity using the given creation time.
 * recordEvent picks a log level from the severity, stores the event under the shared lock when
 * buffering is on, then logs the text even when it is off.
 */
package unnamed;

import java.util.Collection;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

/** Records channel trace events and forwards them to a logger. */
public final class ChannelTracer {
  /**
   * Named after TraceLogger rather than this class, so logging levels are configured under that
   * name.
   */
  public static final Logger logger = Logger.getLogger(TraceLogger.class.getName());
  public final LogId logId;
  public final Object lock = new Object();
  public final Collection<LogEvent> events;
  public int eventCount;

  public ChannelTracer(LogId logId, int maxEvents, long creationTimeNanos, String description) {
    Preconditions2.checkNotNull(description, "description");
    Preconditions2.checkNotNull(logId, "logId");
    this.logId = logId;
    // A null buffer is how tracing is switched off: addEvent drops events and isEnabled returns
    // false.
    this.events = maxEvents > 0 ? new EventBuffer(this, maxEvents) : null;
    // With description "chan" the first event's text becomes "chan created".
    description = FieldHelper.concat(description, (CharSequence)" created");
    LogEvent.Severity severity = LogEvent.Severity.CT_INFO;
    Long timestampNanos = creationTimeNanos;
    Preconditions2.checkNotNull(description, "description");
    Preconditions2.checkNotNull(severity, "severity");
    Preconditions2.checkNotNull(timestampNanos, "timestampNanos");
    Preconditions2.checkState(true, "at least one of channelRef and subchannelRef must be null");
    this.recordEvent(new LogEvent(description, severity, timestampNanos.longValue(), null, null, null));
  }

  /** Returns the current event count, then increments it. */
  public static int nextId(ChannelTracer channelTracer) {
    // Post-increment: with eventCount 0 this returns 0 and leaves 1.
    return channelTracer.eventCount++;
  }

  public void addEvent(LogEvent logEvent) {
    synchronized (this.lock) {
      if (this.events != null) {
        this.events.add(logEvent);
      }
      return;
    }
  }

  public void recordEvent(LogEvent logEvent) {
    // Ordinal 2 maps to FINER, 3 to FINE, and every other ordinal to FINEST.
    Level level = switch (logEvent.severity.ordinal()) {
      case 2 -> Level.FINER;
      case 3 -> Level.FINE;
      default -> Level.FINEST;
    };
    this.addEvent(logEvent);
    ChannelTracer.log(this.logId, level, logEvent.text);
  }

  public boolean isEnabled() {
    synchronized (this.lock) {
      return this.events != null;
    }
  }

  public static void log(LogId logId, Level level, String message) {
    // Checking the level first avoids building the prefixed message when it would be discarded.
    if (logger.isLoggable(level)) {
      LogRecord record = new LogRecord(level, "[" + logId + "] " + message);
      // Uses the logger name as the source class and "log" as the method, so the record does not
      // infer a caller.
      record.setLoggerName(logger.getName());
      record.setSourceClassName(logger.getName());
      record.setSourceMethodName("log");
      logger.log(record);
    }
  }
}
