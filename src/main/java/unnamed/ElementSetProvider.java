/*
 * A factory that wraps the set from its provider in a new ElementSet on every get. The provider is
 * queried each time get runs, not at construction, so later changes in what it returns are seen.
 */
package unnamed;

import java.util.Set;

public final class ElementSetProvider implements Factory {
    public final Provider6<Set<Holder2<Element>>> setProvider;

    public ElementSetProvider(Provider6<Set<Holder2<Element>>> setProvider) {
        this.setProvider = setProvider;
    }

    /**
     * A static factory equal to calling the constructor.
     */
    public static ElementSetProvider create(Provider6<Set<Holder2<Element>>> setProvider) {
        return new ElementSetProvider(setProvider);
    }

    @Override
    public final Object get() {
        // Builds a new ElementSet on each call.
        return new ElementSet(this.setProvider.get());
    }
}
