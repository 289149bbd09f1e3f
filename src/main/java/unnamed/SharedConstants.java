/*
 * Holds a single SharedInstance, created when the class is initialized.
 */
package unnamed;

public final class SharedConstants {

    public static final SharedInstance INSTANCE = new SharedInstance();

}
