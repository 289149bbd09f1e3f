/*
 * Creates a new ProvidedValue with a null argument on each create call.
 */
package unnamed;

public final class ProvidedValueProvider extends BaseProvider {

  @Override
  public Object create() {
    return new ProvidedValue(null);
  }

}
