/*
 * Factory whose get reads the instance from the holder's current value on every call.
 */
package unnamed;

/**
 * Provider of {@link HolderOwner} value.
 */
public final class HolderProvider
        implements Factory {
    public final HolderOwner holder;

    public HolderProvider(HolderOwner holder) {
        this.holder = holder;
    }

    @Override
    public final Object get() {
        return holder.value.instance;
    }
}
