/*
 * Sentinel node whose accessors only move its two queue links, while its access time stays fixed.
 */
package unnamed;

// Head of an access-ordered queue; links to itself while the queue is empty.
public class LinkedListNode extends CacheCore.EntryBase {

    public CacheEntry nextInAccessQueue = this;

    public CacheEntry previousInAccessQueue = this;

    public LinkedListNode(CacheCore.AccessQueue queue) {
    }

    @Override
    public void setNextInAccessQueue(CacheEntry next) {
        this.nextInAccessQueue = next;
    }

    @Override
    public void setPreviousInAccessQueue(CacheEntry previous) {
        this.previousInAccessQueue = previous;
    }

    @Override
    public CacheEntry getNextInAccessQueue() {
        return this.nextInAccessQueue;
    }

    @Override
    public CacheEntry getPreviousInAccessQueue() {
        return this.previousInAccessQueue;
    }

    @Override
    public void setAccessTime(long j) {
    }

    @Override
    public long getAccessTime() {
        // Reports Long.MAX_VALUE regardless of setAccessTime, which stores nothing, so the head's
        // access time never changes.
        return Long.MAX_VALUE;
    }
}
