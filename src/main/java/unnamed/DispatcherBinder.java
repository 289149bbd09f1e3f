/*
 * Keeps a ChannelContext as a ServerBinder.Binder; the constructor requires it to be a
 * ClientContext.
 */
package unnamed;

public class DispatcherBinder
implements ServerBinder.Binder {
  public final ChannelContext binding;

  public DispatcherBinder(ChannelContext dispatcher) {
    this.binding = dispatcher;
    // A ChannelContext that is not a ClientContext fails the casts below with ClassCastException.
    ChannelContext context = this.binding;
    // Both configs are read but not used.
    Object settingsConfig = ((ClientContext)context).settings.config;
    Object overridesConfig = ((ClientContext)context).overrides.config;
  }
}
