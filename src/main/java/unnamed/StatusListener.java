/*
 * A single callback that receives a BindingSource; EventDispatcher passes it on to its tracker.
 */
package unnamed;

public interface StatusListener {

    public void onStatus(BindingSource aSource);

}
