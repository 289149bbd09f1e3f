/*
 * Function that treats its argument as an Exception, hands it to Engine.handleException, and
 * always returns null.
 */
package unnamed;

public final class ExceptionSwallower implements Function {
    public static final Function INSTANCE = new ExceptionSwallower();

    @Override
    public final Object apply(Object obj) {
        Exception exception = (Exception) obj;
        Engine.handleException(exception);
        return null;
    }
}
