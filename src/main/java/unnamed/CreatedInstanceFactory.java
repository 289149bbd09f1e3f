/*
 * A factory whose get builds a new CreatedInstance on every call.
 */
package unnamed;

public final class CreatedInstanceFactory
        implements Factory {
    @Override
    public final Object get() {
        return new CreatedInstance();
    }
}
