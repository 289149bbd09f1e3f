/*
 * Runs tasks one at a time on the calling thread. A task submitted while another runs is queued,
 * not nested, and runs after the current one in arrival order. Exceptions from tasks are logged at
 * SEVERE and never reach the caller.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.logging.Level;
import java.util.logging.Logger;

public class SerialExecutor implements Executor {
    public static final Logger logger = Logger.getLogger(SerialExecutor.class.getName());
    public boolean running;
    public ArrayDeque<Runnable> queue;

    public final void drainQueue() {
        while (true) {
            Runnable runnable = this.queue.poll();
            if (runnable == null) {
                return;
            }
            try {
                runnable.run();
            } catch (Throwable t) {
                logger.log(Level.SEVERE, "Exception while executing runnable " + runnable, t);
            }
        }
    }

    @Override
    public void execute(Runnable task) {
        Preconditions2.checkNotNull(task, "'task' must not be null.");
        // The running flag turns re-entrant calls made from inside a task into queue entries, so
        // the stack never grows with nested tasks.
        if (!running) {
            running = true;
            try {
                try {
                    task.run();
                } catch (Throwable e) {
                    logger.log(Level.SEVERE, "Exception while executing runnable " + task, e);
                }
            } finally {
                // The queue is drained before running is cleared, so tasks queued during this run
                // execute in FIFO order before execute returns.
                if (queue != null) {
                    drainQueue();
                }
                running = false;
            }
        } else {
            // The queue is created lazily, with room for 4, only the first time a task arrives
            // while another is running.
            if (queue == null) {
                queue = new ArrayDeque<>(4);
            }
            queue.add(task);
        }
    }
}
