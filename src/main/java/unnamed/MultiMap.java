/*
 * Map-like interface in which one key can hold several values; put adds a pair and returns the
 * implementing type so calls can be chained.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public interface MultiMap<K, V, T extends MultiMap<K, V, T>> extends Iterable<Map.Entry<K, V>> {
    /**
     * @return pairs count.
     */
    int size();
    List<V> getAll(K name);

    @Override
    Iterator<Map.Entry<K, V>> iterator();

    T put(K name, V value);
}
