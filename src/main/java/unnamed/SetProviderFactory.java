/*
 * Wraps a provider of listener holder sets. Each get call pulls the provider's current set and
 * wraps it in a new ListenerSet, so nothing is cached between calls.
 */
package unnamed;

import java.util.Set;

public final class SetProviderFactory
  implements Factory
{
  public final Provider6<Set<Holder2<EventListener>>> setProvider;
  
  public SetProviderFactory(Provider6<Set<Holder2<EventListener>>> setProvider)
  {
    this.setProvider = setProvider;
  }
  
  public static SetProviderFactory create(Provider6<Set<Holder2<EventListener>>> setProvider)
  {
    return new SetProviderFactory(setProvider);
  }
  
  @Override
  public final Object get()
  {
    return new ListenerSet(setProvider.get());
  }
}
