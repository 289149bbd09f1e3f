/*
 * Type that combines Serializable with comparison against other Sortable values.
 */
package unnamed;

import java.io.Serializable;

public interface Sortable extends Serializable, Comparable<Sortable> {
}
