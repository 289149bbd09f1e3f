/*
 * Interface whose DEFAULT field holds one shared DefaultProvider instance.
 */
package unnamed;

public interface Provider4 {
  Provider4 DEFAULT = new DefaultProvider();
}
