/*
 * Exception type that passes its cause, interceptors and flag unchanged to BaseException.
 */
package unnamed;

public class SourceRecordException extends BaseException {
    public SourceRecordException(Throwable th, Interceptors interceptors, boolean z) {
        super(th, interceptors, z);
    }
}
