/*
 * Each createSource call gets a new source from the wrapped SourceProvider2 and wraps it in a
 * PrefixedInput with a fresh ByteArrayInput over the stored bytes and their length.
 */
package unnamed;

public final class ByteSourceFactory implements SourceProvider2 {
    public final SourceProvider2 sourceFactory;
    public final byte[] bytes;

    public ByteSourceFactory(SourceProvider2 sourceFactory, byte[] bytes) {
        this.sourceFactory = sourceFactory;
        // Stored as given, so every input created later is built over this same array.
        this.bytes = bytes;
    }

    @Override
    public ByteInput createSource() {
        SourceProvider2 sourceFactory = this.sourceFactory;
        byte[] bytes = this.bytes;
        ByteInput source = sourceFactory.createSource();
        ByteArrayInput prefix = new ByteArrayInput(bytes);

        return new PrefixedInput(prefix, bytes.length, source);
    }
}
