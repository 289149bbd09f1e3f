/*
 * Mapper that wraps a String in a TextValue and passes null through; input that is not a String
 * throws on the cast. FUNCTION is a shared instance.
 */
package unnamed;

public final class StringWrapper implements Mapper {
    public static final Mapper FUNCTION = new StringWrapper();

    @Override
    public final Object apply(Object value) {
        String str = (String) value;
        return str == null ? null : new TextValue(str);
    }
}
