/*
 * Base for registries that keep listeners in a copy-on-write list alongside an enabled flag set at
 * construction.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public abstract class ListenerRegistry {

    public CopyOnWriteArrayList<RegistryListener> listeners = new CopyOnWriteArrayList<>();

    public boolean enabled;

    public ListenerRegistry(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Adds without checking for duplicates, so a listener registered twice is held twice;
     * iterations already running keep their earlier snapshot of the list.
     */
    public void addListener(RegistryListener listener) {
        this.listeners.add(listener);
    }
}
