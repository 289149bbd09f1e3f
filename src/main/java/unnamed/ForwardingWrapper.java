/*
 * Keeps a DataSource in a public final field and declares no methods of its own.
 */
package unnamed;

public final class ForwardingWrapper implements Delegate {
    public final DataSource source;

    public ForwardingWrapper(DataSource dataSource) {
        this.source = dataSource;
    }

}
