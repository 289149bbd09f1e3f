package unnamed;

import java.util.Comparator;

public class NullSafeStringComparator implements Comparator {
    public NullSafeStringComparator(StringOrdering ordering) {
    }

    @Override
    public int compare(Object obj, Object obj2) {
        String str = (String) obj;
        String str2 = (String) obj2;
        // Two nulls are equal, and null sorts before every non-null string.
        if (ObjectUtils.equal(str, str2)) {
            return 0;
        }
        if (str == null) {
            return -1;
        }
        if (str2 == null) {
            return 1;
        }
        // Non-null strings use natural lexicographic order.
        return str.compareTo(str2);
    }
}
