/*
 * Abstract AbstractTask specialization that adds no members.
 */
package unnamed;

public abstract class ValueTask<V> extends AbstractTask<V> {
}
