package unnamed;

import java.util.Set;

public final class VSetProvider implements Factory {
    public final Provider6<Set<Holder2<Element>>> setProvider;

    public VSetProvider(Provider6<Set<Holder2<Element>>> setProvider) {
        this.setProvider = setProvider;
    }

    /**
     * A static factory equal to calling the constructor.
     */
    public static VSetProvider create(Provider6<Set<Holder2<Element>>> setProvider) {
        return new VSetProvider(setProvider);
    }

    @Override
    public final Object get() {
        // Builds a new ElementSet on each call.
        return new ElementSet(this.setProvider.get());
    }
}
