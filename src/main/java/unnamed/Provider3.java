package unnamed;

/**
 * Supplies a value of type T on demand.
 */
public interface Provider3<T> {
  T get();
}
