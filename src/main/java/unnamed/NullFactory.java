/*
 * Binding factory whose get returns null on every call, whatever module was passed in.
 */
package unnamed;

public final class NullFactory implements BindingFactory {

  public NullFactory(ProviderModule module) {}
  
  @Override
  public final Object get() {
    return null;
  }
}
