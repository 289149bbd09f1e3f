/*
 * On any state change, whether active is true or false, refreshes the owner's host if the owner
 * currently has one.
 */
package unnamed;

public final class DialogListener implements StateListener {
  public final DialogOwner owner;

  public DialogListener(DialogOwner owner) {
    this.owner = owner;
  }

  @Override
  public final void onStateChanged(boolean active) {
    ActivityHost phenotypeUpdater = owner.host;
    if (phenotypeUpdater != null) {
      phenotypeUpdater.refresh();
    }
  }
}
