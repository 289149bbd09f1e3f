package unnamed;

public final class InstanceFactory
        implements Factory {
    @Override
    public final Object get() {
        return new CreatedInstance();
    }
}
