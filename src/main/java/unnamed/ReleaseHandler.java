/*
 * Release policy for Releasable objects. Release always reports success. Asking for the priority
 * calls prepare and always returns 5.
 */
package unnamed;

public class ReleaseHandler implements ReleasePolicy {
    @Override
    public boolean releaseIfPossible(Object o) {
        Releasable releasable = (Releasable) o;
        releasable.release();
        return true;
    }

    @Override
    public int getPriority(Object o) {
        Releasable releasable = (Releasable) o;
        releasable.prepare();
        return 5;
    }
}
