/*
 * Looks up configuration values by string key; hasKey tests whether a key is present, and getValue
 * fetches its value.
 */
package unnamed;

public interface ConfigLookup {
    boolean hasKey(String key);

    public ConfigValue getValue(String key);
}
