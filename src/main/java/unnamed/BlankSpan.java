/*
 * Span that records nothing: putAttribute and addEvent only pass their arguments to null checks
 * and store nothing, and INSTANCE gives one shared instance.
 */
package unnamed;

public final class BlankSpan extends BaseSpan {

  public static final BlankSpan INSTANCE = new BlankSpan();

  public BlankSpan() {
    super(SpanSettings.INVALID, null);
  }

  @Override
  public void putAttribute(String key, SpanValue value) {
    Preconditions2.checkNotNull(key, "key");
    Preconditions2.checkNotNull(value, "value");
  }

  @Override
  public void addEvent(SpanEvent messageEvent) {
    Preconditions2.checkNotNull(messageEvent, "messageEvent");
  }

  @Override
  public String toString() {
    return "BlankSpan";
  }
}
