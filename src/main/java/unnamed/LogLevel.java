package unnamed;

/**
 * The severities of the log levels
 */
public enum LogLevel {
  /**
   * Designates messages that provides the in-depth details for a finer-grain of informational
   * events for debugging applications.
   */
  TRACE(SlfLevel.TRACE),

  /**
   * Designates messages that provides details for debugging applications.
   */
  DEBUG(SlfLevel.DEBUG),

  /**
   * Designates messages that highlight the overall progress of operations.
   */
  INFO(SlfLevel.INFO),

  /**
   * Designates messages that does not demand immediate action, but signals the occurrences of
   * unexpected behaviors that might indicate future problems.
   */
  WARN(SlfLevel.WARN),

  /**
   * Designates messages that demand immediate actions.
   */
  ERROR(SlfLevel.ERROR)
;

  public final SlfLevel slfLevel;

  LogLevel(SlfLevel slfLevel) {
    this.slfLevel = slfLevel;
  }
}
