/*
 * Orders strings naturally, with null sorting before any non-null string.
 */
package unnamed;

import java.util.Comparator;

public class NullSafeStringComparator implements Comparator {
    public NullSafeStringComparator(StringOrdering ordering) {
    }

    @Override
    public int compare(Object o1, Object o2) {
        String first = (String) o1;
        String second = (String) o2;
        // Checked first, so two values that ObjectUtils.equal considers equal give 0. Otherwise
        // ("a","b") gives a negative result via compareTo and (null,"a") gives -1. Arguments that
        // are not strings fail the casts with ClassCastException.
        if (ObjectUtils.equal(first, second)) {
            return 0;
        }
        if (first == null) {
            return -1;
        }
        if (second == null) {
            return 1;
        }
        return first.compareTo(second);
    }
}
