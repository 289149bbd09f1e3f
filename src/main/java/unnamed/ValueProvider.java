/*
 * Returns the a field of the JE given at construction, reading it on each get.
 */
package unnamed;

public final class ValueProvider implements fpa {
    public final JE value;

    public ValueProvider(JE value) {
        this.value = value;
    }

    @Override
    public final Object get() {
        return value.a;
    }
}
