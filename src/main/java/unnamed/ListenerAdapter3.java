/*
 * Turns a success notification into onComplete on the wrapped callback; the holder argument is not
 * stored.
 */
package unnamed;

public class ListenerAdapter3 implements ListenerHolder.Listener {

    public final CallbackSource.Callback listener;

    public ListenerAdapter3(ListenerHolder holder, CallbackSource.Callback listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess() {
        listener.onComplete();
    }
}
