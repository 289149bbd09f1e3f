/*
 * Runnable that passes its owner handle to Handle.release when run.
 */
package unnamed;

public final class FlushTask implements Runnable {
  public final Handle owner;

  public FlushTask(Handle owner) {
    this.owner = owner;
  }

  @Override
  public void run() {
    Handle.release(owner);
  }
}
