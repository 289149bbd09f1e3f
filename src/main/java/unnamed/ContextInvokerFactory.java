/*
 * Creates a ContextInvoker for the given scope and completion, with null as the third argument.
 */
package unnamed;

public final class ContextInvokerFactory extends AbstractFactory {

    @Override
    public Object create(TaskScope scope, TaskCompletion completion) {
        return new ContextInvoker(scope, completion, null);
    }
}
