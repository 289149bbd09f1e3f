/*
 * Holds shared static helpers: a logger named after this class, a provider of integer priorities
 * keyed by handler class, and a method check run through AccessController.doPrivileged. The nested
 * annotation marks methods and is kept at runtime.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.util.Map;

public final class PrivilegedReflection {

    @Target(ElementType.METHOD)
    @Retention(RetentionPolicy.RUNTIME)
    @interface RuntimeMethodMarker {
    }

    public static final Logger LOG = LoggerFactory.getInstance(PrivilegedReflection.class.getName());

    public static Logger getLogger() {
        return LOG;
    }

    public static final BaseProvider<Map<Class<? extends ChannelHandler>, Integer>> priorities = new PriorityMapProvider();

    /**
     * The check itself is done by HasMethodAction; doPrivileged runs it with this class's own
     * permissions.
     */
    public static boolean hasMethod(final Class<?> iface, final String nameAndDesc, final Class<?>... methods) throws PrivilegedActionException {
        return AccessController.doPrivileged(new HasMethodAction(iface, nameAndDesc, methods));
    }
}
