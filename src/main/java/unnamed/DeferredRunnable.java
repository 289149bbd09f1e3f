/*
 * Adapts a scheduled task to Runnable: running it passes the stored task to the static runTask.
 */
package unnamed;

public class DeferredRunnable implements Runnable {
  public final WorkScheduler.ScheduledTask task;

  public DeferredRunnable(WorkScheduler.ScheduledTask task) {
    this.task = task;
  }

  @Override
  public void run() {
    WorkScheduler.ScheduledTask.runTask(task);
  }
}
