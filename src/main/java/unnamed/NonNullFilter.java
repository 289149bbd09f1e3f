/*
 * Returns a new ArrayList with the non-null elements of the input in their original order and
 * leaves the input unchanged; an empty input gives an empty result.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Filter a list leaving out the null entries.
 */
public final class NonNullFilter implements Function {

    public static final Function NON_NULL_FILTER = new NonNullFilter();

    @Override
    public final Object apply(Object from) {
        List list = (List) from;
        List result = new ArrayList<>();
        // Each element is cast to ResultItem as it is read, so a non-null element of another type
        // throws ClassCastException.
        for (ResultItem item : (List<ResultItem>) list) {
            if (item != null) {
                result.add(item);
            }
        }
        return result;
    }
}
