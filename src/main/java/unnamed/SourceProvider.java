/*
 * Returns the module's value field directly, reading it again on each get call.
 */
package unnamed;

public final class SourceProvider implements Factory {
    public final SourceModule source;

    public SourceProvider(SourceModule source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        return this.source.value;
    }
}
