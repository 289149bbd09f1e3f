/*
 * Runs one delayed task and lets it be paused and resumed without losing time already waited:
 * schedule stores the absolute due time, pause cancels a still-pending run and keeps the
 * milliseconds left, and resume reschedules for that remainder. All three hold this object's lock.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class PausableTaskScheduler implements Pausable {

  public final ScheduledExecutorService executor;
  public final TimeSource clock;
  /**
   * -1 means nothing recorded; pause leaves remainingDelay at -1 when no run is pending.
   */
  public long scheduledTime = -1;
  public long remainingDelay = -1;
  public Runnable task = null;
  public ScheduledFuture<?> pendingTask;
  public boolean paused = false;

  public PausableTaskScheduler(ScheduledExecutorService executor, TimeSource clock) {
    this.executor = executor;
    this.clock = clock;
    Logger2.instance.listeners.addListener(this);
  }

  @Override
  public void setPaused(boolean paused) {
    if (paused) {
      pause();
    } else {
      resume();
    }
  }

  public synchronized void schedule(int delay, Runnable task) {
    this.task = task;
    scheduledTime = ((DefaultTimeSource) clock).millis() + delay;
    pendingTask = executor.schedule(task, delay, TimeUnit.MILLISECONDS);
  }

  public synchronized void pause() {
    if (!paused) {
      if (pendingTask == null || pendingTask.isDone()) {
        remainingDelay = -1;
      } else {
        pendingTask.cancel(true);
        // E.g. delay 500 set at 1000 gives scheduledTime 1500; pausing at 1200 leaves 300. Pausing
        // after the due time gives 0 or less, which resume does not reschedule.
        remainingDelay = scheduledTime - ((DefaultTimeSource) clock).millis();
      }
      paused = true;
    }
  }

  public synchronized void resume() {
    if (paused) {
      if (remainingDelay > 0 && pendingTask != null && pendingTask.isCancelled()) {
        pendingTask = executor.schedule(task, remainingDelay, TimeUnit.MILLISECONDS);
      }
      paused = false;
    }
  }
}
