/*
 * Turns an empty list into null and wraps any other list in a JsonList, using one stateless shared
 * INSTANCE.
 */
package unnamed;

import java.util.ArrayList;

public final class NullIfEmptyJsonMapper implements Function {
    public static final Function INSTANCE = new NullIfEmptyJsonMapper();

    @Override
    public final Object apply(Object obj) {
        ArrayList arrayList = (ArrayList) obj;
        if (arrayList.isEmpty()) {
            return null;
        }
        return new JsonList(arrayList);
    }
}
