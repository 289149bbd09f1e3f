/*
 * A provider that returns a new Result on every get.
 */
package unnamed;

public class ResultInstanceProvider implements Provider3 {
    @Override
    public Object get() {
        return new Result();
    }
}
