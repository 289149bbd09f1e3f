/*
 * Factory whose create call builds a new single-thread scheduled executor, with threads named from
 * a numbered pattern.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public class ExecutorFactory2 implements SharedResources.Factory {
    public ScheduledExecutorService create() {
        return Executors.newSingleThreadScheduledExecutor(ThreadFactories.named("grpc-shared-destroyer-%d", true));
    }
}
