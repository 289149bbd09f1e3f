/*
 * Looks up an entry by name in a map fixed at construction and ignores the index argument.
 */
package unnamed;

import java.util.Map;

public final class AdLookup<AdT> implements NF<AdT> {
    public final Map<String, AT<AdT>> adsByName;

    public AdLookup(Map<String, AT<AdT>> adsByName) {
        this.adsByName = adsByName;
    }

    @Override
    public final AT<AdT> lookup(int index, String name) {
        return adsByName.get(name);
    }
}
