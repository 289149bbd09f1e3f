/*
 * Factory whose get builds a new DefaultInstance on every call.
 */
package unnamed;

public final class NewInstanceProvider implements Factory {
    @Override
    public final Object get() {
        return new DefaultInstance();
    }
}
