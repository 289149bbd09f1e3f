package unnamed;

import java.util.Collection;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

/** Records channel trace events and forwards them to a logger. */
public final class ChannelTracer {
  public static final Logger logger = Logger.getLogger(TraceLogger.class.getName());
  public final LogId logId;
  public final Object lock = new Object();
  public final Collection<LogEvent> events;
  public int eventCount;

  public ChannelTracer(LogId logId, int maxEvents, long l, String string) {
    Preconditions2.checkNotNull(string, (Object)"description");
    Preconditions2.checkNotNull(logId, (Object)"logId");
    this.logId = logId;
    // A non-positive maxEvents turns off retention: events stays null, addEvent drops every event
    // and isEnabled returns false.
    this.events = maxEvents > 0 ? new EventBuffer(this, maxEvents) : null;
    string = FieldHelper.concat(string, (CharSequence)" created");
    LogEvent.Severity severity = LogEvent.Severity.CT_INFO;
    Long timestampNanos = l;
    Preconditions2.checkNotNull(string, (Object)"description");
    Preconditions2.checkNotNull(severity, (Object)"severity");
    Preconditions2.checkNotNull(timestampNanos, (Object)"timestampNanos");
    Preconditions2.checkState(true, (Object)"at least one of channelRef and subchannelRef must be null");
    // The creation event is always logged, even when retention is off.
    this.recordEvent(new LogEvent(string, severity, timestampNanos.longValue(), null, null, null));
  }

  /** Returns the current event count, then increments it. */
  public static int nextId(ChannelTracer channelTracer) {
    return channelTracer.eventCount++;
  }

  public void addEvent(LogEvent logEvent) {
    Object object = this.lock;
    synchronized (object) {
      if (this.events != null) {
        this.events.add(logEvent);
      }
      return;
    }
  }

  /**
   * Severity ordinal 2 maps to FINER, 3 to FINE and any other to FINEST; the event is stored
   * before it is logged.
   */
  public void recordEvent(LogEvent logEvent) {
    Level level = switch (logEvent.severity.ordinal()) {
      case 2 -> Level.FINER;
      case 3 -> Level.FINE;
      default -> Level.FINEST;
    };
    this.addEvent(logEvent);
    ChannelTracer.log(this.logId, level, logEvent.text);
  }

  public boolean isEnabled() {
    Object object = this.lock;
    synchronized (object) {
      return this.events != null;
    }
  }

  /**
   * The record is built only when the level is loggable, so disabled levels cost no string work;
   * messages are prefixed with the bracketed log id.
   */
  public static void log(LogId logId, Level level, String string) {
    if (logger.isLoggable(level)) {
      LogRecord record = new LogRecord(level, "[" + logId + "] " + string);
      record.setLoggerName(logger.getName());
      record.setSourceClassName(logger.getName());
      record.setSourceMethodName("log");
      logger.log(record);
    }
  }
}
