/*
 * Behaves as a self-linked node in an access-ordered doubly linked list. Next and previous start
 * by pointing at the entry itself, and the a and d setters relink them. The time setter discards
 * its argument, and the time getter always returns Long.MAX_VALUE.
 */
package unnamed;

/** An entry in an access-ordered linked list. */
public class AccessOrderEntry extends LocalCache.AbstractReferenceEntry {
    public ReferenceEntry next = this;
    public ReferenceEntry previous = this;

    public AccessOrderEntry(LocalCache.AccessQueue accessQueue) {
    }

    @Override
    public void a(ReferenceEntry entry) {
        this.next = entry;
    }

    @Override
    public void d(ReferenceEntry entry) {
        this.previous = entry;
    }

    @Override
    public ReferenceEntry n() {
        return this.next;
    }

    @Override
    public ReferenceEntry a() {
        return this.previous;
    }

    @Override
    public void a(long time) {
        return;
    }

    @Override
    public long l() {
        return Long.MAX_VALUE;
    }

}
