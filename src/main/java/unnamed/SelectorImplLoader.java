/*
 * Privileged action that loads the selector implementation class through the system class loader
 * without initializing it. It returns the Class, or the Throwable if loading fails, so the caller
 * must check which one it got.
 */
package unnamed;

import java.security.PrivilegedAction;

public class SelectorImplLoader implements PrivilegedAction<Object> {
    public SelectorImplLoader(NioSelectorSupport self) {
    }

    @Override
    public Object run() {
        try {
            return Class.forName("sun.nio.ch.SelectorImpl", false, Logger2.getSystemClassLoader());
        } catch (Throwable t) {
            // Might be a ClassNotFoundException or a security exception.
            return t;
        }
    }
}
