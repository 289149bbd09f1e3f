/*
 * Fans each lifecycle callback out to a set of listener holders through the inherited dispatch,
 * passing the matching LifecycleListener method. Every callback is synchronized on this
 * dispatcher, so no two of them dispatch through it at once.
 */
package unnamed;

import java.util.Set;

public final class LifecycleDispatcher extends ListenerSet<LifecycleListener> implements LifecycleListener {

  public LifecycleDispatcher(Set<Holder2<LifecycleListener>> listeners) {
    super(listeners);
  }

  @Override
  public synchronized void onStart() {
    dispatch(LifecycleListener::onStart);
  }

  @Override
  public synchronized void onStop() {
    dispatch(LifecycleListener::onStop);
  }

  @Override
  public synchronized void onPause() {
    dispatch(LifecycleListener::onPause);
  }

  @Override
  public synchronized void onResume() {
    dispatch(LifecycleListener::onResume);
  }

}
