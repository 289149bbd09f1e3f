package unnamed;

/**
 * Holds the shared {@link LoggerImpl} instance
 * (initialization-on-demand holder idiom.)
 */
public final class LoggerHolder {
  public static final LoggerImpl INSTANCE = new LoggerImpl();
}
