/*
 * Bounded array queue in which producers claim slots by compare-and-set on the producer index. The
 * consumer advances its index with a plain store, not a compare-and-set, so the consumer side is
 * written for one thread at a time. An empty slot is marked by null.
 */
package unnamed;

public class BoundedQueue<E> extends ArrayQueueBase<E> {
    public BoundedQueue(int capacity) {
        super(capacity);
    }

    @Override
    public boolean offer(E obj) {
        // Null is rejected because a null slot is how peek and poll tell that a slot has not been
        // written yet.
        if (obj == null) throw new NullPointerException();
        long mask = this.mask;
        long capacity = producerLimit;
        long pIndex;
        do {
            pIndex = producerIndex;
            // producerLimit is a cached bound, and the real consumer index is re-read only when
            // the producer reaches it. Example: with mask 7 (8 slots) and consumerIndex 3, the
            // limit is 3+7+1=11, so a producer index of 11 means the queue is full and false is
            // returned.
            if (pIndex >= capacity) {
                capacity = consumerIndex + mask + 1L;
                if (pIndex >= capacity) {
                    return false;
                }
                setProducerLimit(capacity);
            }
        } while (!casProducerIndex(pIndex, pIndex + 1));
        // The slot is written only after the index has been claimed. In that gap the index is
        // ahead of a null slot, which is the case peek and poll wait out.
        long offset = ArrayAccess.elementOffset(pIndex, mask);
        ArrayAccess.storeElement(buffer, offset, obj);
        return true;
    }

    @Override
    public E peek() {
        final E[] buffer = this.buffer;
        long cIndex;
        Object e;
        long offset;
        cIndex = loadConsumerIndex();
        offset = ArrayAccess.elementOffset(cIndex, mask);
        e = ArrayAccess.loadElement(buffer, offset);
        if (null == e) {
            // Equal indices mean the queue really is empty; otherwise a producer has claimed the
            // slot but has not written to it yet.
            if (cIndex == producerIndex)
                return null;
            // The slot is claimed but not yet written; wait until it is visible.
            do {
                e = ArrayAccess.loadElement(buffer, offset);
            } while (e == null);
        }
        return (E) e;
    }

    @Override
    public E poll() {
        long cIndex = loadConsumerIndex();
        long offset = ArrayAccess.elementOffset(cIndex, mask);
        final E[] buffer = this.buffer;
        Object e = ArrayAccess.loadElement(buffer, offset);
        if (e == null) {
            if (cIndex == producerIndex) return null;
            do {
                e = ArrayAccess.loadElement(buffer, offset);
            } while (e == null);
        }
        // The slot is cleared before the new consumer index is published, so producers find it
        // empty once they recompute their limit.
        ArrayAccess.storeElement(buffer, offset, null);
        storeConsumerIndex(cIndex + 1);
        return (E) e;
    }
}
