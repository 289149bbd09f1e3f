/*
 * Each get call wraps whatever set the provider returns in a new TaskSet; the static create is
 * shorthand for the constructor.
 */
package unnamed;

import java.util.Set;

public final class TaskSetFactory implements ProvisionFactory {
    public final Provider6<Set<Holder2<Task>>> setProvider;

    public TaskSetFactory(Provider6<Set<Holder2<Task>>> setProvider) {
        this.setProvider = setProvider;
    }

    public static TaskSetFactory create(Provider6<Set<Holder2<Task>>> setProvider) {
        return new TaskSetFactory(setProvider);
    }

    @Override
    public Object get() {
        return new TaskSet(setProvider.get());
    }
}
