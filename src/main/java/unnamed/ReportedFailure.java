/*
 * An exception type that passes its cause, interceptors and flag unchanged to BaseException.
 */
package unnamed;

public class ReportedFailure extends BaseException {

    public ReportedFailure(Throwable cause, Interceptors interceptors, boolean flag) {
        super(cause, interceptors, flag);
    }
}
