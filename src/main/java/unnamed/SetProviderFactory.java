package unnamed;

import java.util.Set;

public final class SetProviderFactory
  implements Factory
{
  public final Provider6<Set<Holder2<EventListener>>> setProvider;
  
  public SetProviderFactory(Provider6<Set<Holder2<EventListener>>> paramProvider)
  {
    setProvider = paramProvider;
  }
  
  public static SetProviderFactory create(Provider6<Set<Holder2<EventListener>>> paramProvider)
  {
    return new SetProviderFactory(paramProvider);
  }
  
  @Override
  public final Object get()
  {
    Provider6 localProvider = setProvider;
    // Each call reads the provider again and builds a new ListenerSet, so nothing is cached
    // between calls.
    return new ListenerSet((Set)localProvider.get());
  }
}
