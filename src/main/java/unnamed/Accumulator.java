/*
 * Declares a single callback that receives long values one at a time.
 */
package unnamed;

public interface Accumulator {
    void add(long value);
}
