/*
 * Times tasks from listener callbacks and writes the results into report.values as strings.
 * taskStarted stores a clock reading for each TaskKey. taskCompleted and taskFailed store
 * "task.<name>" mapped to "s." or "f." followed by the elapsed time. When the finished key is a
 * LabelSpec's endTask, they also store "label.<label>" with the time since that spec's startTask
 * began. Cancellation records nothing.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class TaskTimingListener implements TaskListener {
  public final Report report;
  public final Map<TaskKey, Long> startTimes;
  public final Map<TaskKey, LabelSpec> labels;
  public final Clock clock;

  public TaskTimingListener(Report report, Set<LabelSpec> labelSpecs, Clock clock) {
    this.report = report;
    this.startTimes = new HashMap<TaskKey, Long>();
    this.labels = new HashMap<TaskKey, LabelSpec>();
    // Labels are looked up by endTask; when two specs share an endTask, the later one replaces the
    // earlier.
    for (LabelSpec labelSpec : labelSpecs) {
      this.labels.put(labelSpec.endTask, labelSpec);
    }
    this.clock = clock;
  }

  @Override
  public void taskStarted(TaskKey taskKey, String taskName) {
    // clock must be a DefaultClock; any other Clock makes this cast throw ClassCastException.
    startTimes.put(taskKey, ((DefaultClock) clock).now());
  }

  @Override
  public void taskCancelled(TaskKey taskKey, String taskName) {}

  @Override
  public void taskCompleted(TaskKey taskKey, String taskName) {
    // A task with no recorded start writes no task entry; start entries are never removed, so a
    // restarted key simply overwrites its start time.
    if (startTimes.containsKey(taskKey)) {
      long deltaMillis = ((DefaultClock) clock).now() - startTimes.get(taskKey);
      // Example: task "fetch" finishing 120 after its start stores "task.fetch" mapped to "s.120";
      // the StringBuilder capacities only pre-size the buffers.
      report.values.put(new StringBuilder(6 + String.valueOf(taskName).length()).append("task.").append(taskName).toString(),
          new StringBuilder(2 + String.valueOf(Long.toString(deltaMillis)).length()).append("s.").append(deltaMillis).toString());
    }

    if (labels.containsKey(taskKey)) {
      recordLabel(taskKey, true);
    }
  }

  @Override
  public void taskFailed(TaskKey taskKey, String taskName, Throwable failure) {
    if (startTimes.containsKey(taskKey)) {
      long deltaMillis = ((DefaultClock) clock).now() - startTimes.get(taskKey);
      report.values.put(new StringBuilder(6 + String.valueOf(taskName).length()).append("task.").append(taskName).toString(), 
          new StringBuilder(2 + String.valueOf(Long.toString(deltaMillis)).length()).append("f.").append(deltaMillis).toString());
    }

    if (labels.containsKey(taskKey)) {
      recordLabel(taskKey, false);
    }
  }

  /**
   * Example: label "load" whose startTask began at 100 and whose endTask completes at 350 stores
   * "label.load" mapped to "s.250"; nothing is written if the startTask never started. labelKey
   * must be present in labels.
   */
  public void recordLabel(TaskKey labelKey, boolean success) {
    final TaskKey parentKey = labels.get(labelKey).startTask;
    final String prefix;
    if (success) {
      prefix = "s.";
    } else {
      prefix = "f.";
    }

    if (startTimes.containsKey(parentKey)) {
      long deltaMillis = ((DefaultClock) clock).now() - startTimes.get(parentKey);
      report.values.put(new StringBuilder(6 + String.valueOf(labels.get(labelKey).label).length()).append("label.").append(labels.get(labelKey).label).toString(),
          new StringBuilder(prefix.length() + String.valueOf(Long.toString(deltaMillis)).length()).append(prefix).append(deltaMillis).toString());
    }
  }
}
