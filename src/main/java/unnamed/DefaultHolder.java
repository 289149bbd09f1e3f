/*
 * Holds one ThreadPoolHolder, created during class initialization and shared through INSTANCE.
 */
package unnamed;

public final class DefaultHolder {

    public static final ThreadPoolHolder INSTANCE = new ThreadPoolHolder();
}
