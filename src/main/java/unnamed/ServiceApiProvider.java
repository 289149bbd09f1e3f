/*
 * Reports ServiceApi as its type and builds a new ServiceApiImpl from the given context on each
 * call.
 */
package unnamed;

public final class ServiceApiProvider implements TypedProvider {
  @Override
  public final Class<ServiceApi> getType() {
    return ServiceApi.class;
  }

  @Override
  public final Object resolve(ProviderContext context) {
    return new ServiceApiImpl(context);
  }
}
