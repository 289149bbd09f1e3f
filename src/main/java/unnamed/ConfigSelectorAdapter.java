/*
 * Parses a raw config map with the parser from the wrapped selector's helper; the factory argument
 * is not stored.
 */
package unnamed;

import java.util.Map;

/**
 * Hands the raw config to the parser of the wrapped selector.
 */
public class ConfigSelectorAdapter extends Resolver.ConfigSelectorBase {
  public final Resolver.ConfigSelector selector;

  public ConfigSelectorAdapter(Resolver.Factory factory, Resolver.ConfigSelector selector) {
    this.selector = selector;
  }

  @Override
  public Resolver.ConfigResult selectConfig(Map<String, ?> rawConfig) {

    // The cast requires the selector to be a ConfigSelectorImpl; any other implementation throws
    // ClassCastException.
    ConfigSelectorImpl selectorImpl = (ConfigSelectorImpl) selector;
    ConfigParser parser = selectorImpl.helper.getParser();

    return parser.parse(rawConfig);
  }
}
