/*
 * Creates its LifecycleStateRegistry on the first getHelper call and returns that same instance
 * afterwards.
 */
package unnamed;

public class LazyInitializer implements LifecycleSource {
  public LifecycleStateRegistry helper = null;

  @Override
  public LifecycleState getHelper() {
    if(helper == null) {
      helper = new LifecycleStateRegistry(this);
    }
    return helper;
  }
}
