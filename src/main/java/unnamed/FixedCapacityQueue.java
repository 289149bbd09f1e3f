/*
 * Abstract BaseQueue subclass that passes its capacity straight to BaseQueue.
 */
package unnamed;

public abstract class FixedCapacityQueue<E> extends BaseQueue<E> {

    public FixedCapacityQueue(int capacity) {
        super(capacity);
    }

}
