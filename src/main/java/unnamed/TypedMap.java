/*
 * Empty generic interface over key and value types, with no methods.
 */
package unnamed;

public interface TypedMap<K,V>
{
}
