/*
 * Creates a DefaultInvoker for the given scope and completion, with null as the third argument.
 */
package unnamed;

public final class DefaultInvokerFactory extends AbstractFactory {

    @Override
    public Object create(TaskScope scope, TaskCompletion completion) {
        return new Fragments.Invokers.DefaultInvoker(scope, completion, null);
    }
}
