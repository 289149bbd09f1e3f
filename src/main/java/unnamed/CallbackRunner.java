/*
 * Runnable that calls execute on its stored callback each time it runs.
 */
package unnamed;

public class CallbackRunner implements Runnable {
  public final CallbackSource.Callback callback;

  public CallbackRunner(CallbackOwner callbackOwner, CallbackSource.Callback callback) {
    this.callback = callback;
  }

  @Override
  public void run() {
    callback.execute();
  }
}
