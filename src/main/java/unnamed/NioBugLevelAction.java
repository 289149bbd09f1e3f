package unnamed;

import java.security.PrivilegedAction;

/**
 * Sets the {@code sun.nio.ch.bugLevel} system property to an empty string.
 */
public final class NioBugLevelAction implements PrivilegedAction {
    /**
     * Returns null; the action exists only for the property set above.
     */
    @Override
    public Object run() {
        System.setProperty("sun.nio.ch.bugLevel", "");

        return null;
    }
}
