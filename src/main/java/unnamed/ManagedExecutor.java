/*
 * Adds no methods to ExecutorService; implementers need only its contract.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

public interface ManagedExecutor extends ExecutorService {
}
