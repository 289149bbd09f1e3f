/*
 * Pairs a key and a value, each with a ProtoTypes.Descriptor; all four fields are public and
 * final, set once by the constructor with no checks or copies.
 */
package unnamed;

/**
 * Generic key/value entry.
 */
public class MetadataEntry<K, V> {
  public final ProtoTypes.Descriptor keyDescriptor;
  public final K key;
  public final ProtoTypes.Descriptor valueDescriptor;
  public final V value;

  public MetadataEntry(ProtoTypes.Descriptor keyDescriptor, K key, ProtoTypes.Descriptor valueDescriptor, V value) {
    this.keyDescriptor = keyDescriptor;
    this.key = key;
    this.valueDescriptor = valueDescriptor;
    this.value = value;
  }
}
