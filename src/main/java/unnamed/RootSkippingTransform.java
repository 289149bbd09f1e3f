package unnamed;

/**
 * Steps from an entry to the one linked after it and returns {@code null} once the queue's head
 * is reached.
 */
public class RootSkippingTransform extends BaseTransform {
    public final EntryCache.EntryFactory root;

    /**
     * root is read on every transform call, so a changed head takes effect immediately.
     */
    public RootSkippingTransform(EntryCache.EntryFactory currentnEntry,
                                                           CacheEntry previousnEntry) {
        super(previousnEntry);
        this.root = currentnEntry;
    }

    @Override public Object transform(Object node) {
        CacheEntry next = ((CacheEntry) node).nextEntry();
        // Compared by identity: reaching the current head ends the walk with null instead of
        // revisiting it.
        return (next == root.head) ? null : next;
    }

}
