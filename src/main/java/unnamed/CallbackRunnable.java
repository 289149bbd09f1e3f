/*
 * Defers Server.notifyListener for the parent's server and the stored listener until run is
 * called.
 */
package unnamed;

public class CallbackRunnable implements Runnable {
  public final Server.Parent parent;

  public final Server.Listener listener;

  public CallbackRunnable(Server.Parent parent, Server.Listener listener) {
    this.parent = parent;
    this.listener =  listener;
  }

  @Override
  public void run() {
    Server.notifyListener(parent.server, listener);
  }
}
