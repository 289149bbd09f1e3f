/*
 * Listener for ResultQueue.Result events that adds no members of its own.
 */
package unnamed;

public class ResultListener implements ListenerRegistry.Listener<ResultQueue.Result> {
}
