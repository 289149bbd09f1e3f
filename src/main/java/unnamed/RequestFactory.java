/*
 * Parses input by wrapping the reader and context in a new ParsedRecord on each call.
 */
package unnamed;

public final class RequestFactory extends AbstractFactory {
    @Override
    public Object parse(InputReader reader, ParseContext context) {
        return new ParsedRecord(reader, context, null);
    }
}
