/*
 * Reports a failure to the target session's listener, using an error built from code 6 with a null
 * message and binding source.
 */
package unnamed;

public final class ReportTaskRunnable implements Runnable {
    
    public final FailureSource target;
    
    @Override
    public final void run() {
        target.session.listener.onFailure(Preconditions.newError(6, (String)null, (BindingSource)null));
    }
    
    public ReportTaskRunnable(final FailureSource target) {
        this.target = target;
    }
}
