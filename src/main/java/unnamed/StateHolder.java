/*
 * Holds one current State; the synchronized getter and setter make a write visible to readers on
 * other threads.
 */
package unnamed;

public final class StateHolder {

  public State state;

  public StateHolder(DefaultState initialState) {
    state = initialState;
  }

  public synchronized State getState() {
    return state;
  }

  public synchronized void setState(State state) {
    this.state = state;
  }
}
