package unnamed;

public final class ValueProvider extends BaseProvider {

  @Override
  public Object create() {
    return new ProvidedValue(null);
  }

}
