package unnamed;

/**
 * Hands the owner's resource to the listener of its holder.
 */
public final class ResourceTask implements Runnable {
  public final ResourceOwner target;

  public ResourceTask(ResourceOwner target) {
    this.target = target;
  }

  @Override
  public final void run() {
    // Holder and listener are looked up when run, not when the task is built.
    target.holder.listener.onResource(target.resource);
  }
}
