/*
 * Declares abstract factory methods for a settings view binder, a cache and a tracker.
 */
package unnamed;

public abstract class ServiceComponent extends ClientComponent {
  public abstract ViewBinder createSettings();

  public abstract Cache createCache();

  public abstract Tracker createTracker();
}
