/*
 * Abstract client component whose subclasses must supply a Request and a ViewBinder.
 */
package unnamed;

public abstract class BaseSession extends ClientComponent {
    public abstract Request getRequest();

    public abstract ViewBinder getCommand();
}
