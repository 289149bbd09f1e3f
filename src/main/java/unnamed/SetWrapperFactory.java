package unnamed;

import java.util.Set;

public final class SetWrapperFactory implements Factory {
  public final Provider6<Set<Holder2<StatusListener>>> setProvider;

  public SetWrapperFactory(Provider6<Set<Holder2<StatusListener>>> setProvider) {
    this.setProvider = setProvider;
  }

  /**
   * Each call wraps whatever set the provider currently returns in a new SetWrapper.
   */
  @Override
  public final Object get() {
    Set<Holder2<StatusListener>> set = setProvider.get();
    return new SetWrapper(set);
  }
}
