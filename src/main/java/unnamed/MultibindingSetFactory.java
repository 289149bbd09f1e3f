/*
 * On each get, returns the module's bindings set as it is, after a Preconditions null check with
 * the provides-method message. create is a static shortcut for the constructor.
 */
package unnamed;

import java.util.Set;

public final class MultibindingSetFactory implements Factory {

    public final ModuleBindings module;

    public MultibindingSetFactory(ModuleBindings module) {
        this.module = module;
    }

    public static MultibindingSetFactory create(ModuleBindings module) {
        return new MultibindingSetFactory(module);
    }

    @Override
    public final Object get() {
        Set<ExecutorBinding<Element>> set = module.bindings;
        Preconditions.checkNotNull(
                set, "Cannot return null from a non-@Nullable @Provides method");
        return set;
    }
}
