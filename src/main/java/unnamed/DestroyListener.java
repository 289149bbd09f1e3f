/*
 * When accepted, destroys the owner's delegate and ignores the params map.
 */
package unnamed;

import java.util.Map;

public final class DestroyListener implements ObjectMapConsumer {
  public final Component owner;

  public DestroyListener(Component owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object source, Map params) {
        // The cast means a source that is not an ActivityHost throws ClassCastException before the
        // delegate is destroyed.
        ActivityHost host = (ActivityHost) source;
        this.owner.delegate.destroy();
    }
}
