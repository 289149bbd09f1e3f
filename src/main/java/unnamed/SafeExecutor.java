/*
 * Executor that wraps each runnable in a GuardedRunnable tied to itself and hands the result to a
 * delegate executor.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class SafeExecutor implements Executor {
    public final Executor delegate;
    public final AbstractTask rejectionHandler;
    public boolean active;

    public SafeExecutor(Executor executor, AbstractTask rejectionHandler) {
        this.delegate = executor;
        this.rejectionHandler = rejectionHandler;
        this.active = true;
    }

    @Override // java.util.concurrent.Executor
    public void execute(Runnable runnable) {
        try {
            this.delegate.execute(new GuardedRunnable(this, runnable));
        } catch (RejectedExecutionException e) {
            if (this.active) {
                this.rejectionHandler.setException(e);
            }
        }
    }
}
