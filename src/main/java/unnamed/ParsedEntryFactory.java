/*
 * A parser factory producing a GeneratedTypes.ParsedEntry, with null passed as the entry's third
 * argument.
 */
package unnamed;

public final class ParsedEntryFactory extends AbstractFactory {
    @Override
    public Object parse(InputReader reader, ParseContext context) {
        // Each parse creates a new entry from the reader and context.
        return new GeneratedTypes.ParsedEntry(reader, context, null);
    }
}
