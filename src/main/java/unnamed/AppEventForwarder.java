/*
 * Forwards app events to a remote sink that can be replaced. All three methods synchronize on this
 * object, so a sink swap never interleaves with a forward, and a RemoteException is logged instead
 * of propagated.
 */
package unnamed;

import android.os.RemoteException;

public final class AppEventForwarder implements AppEventHandler {
	public RemoteEventSink delegate;

	public final synchronized void setDelegate(RemoteEventSink delegate) {
		this.delegate = delegate;
	}

	public final synchronized RemoteEventSink getDelegate() {
		return this.delegate;
	}

	@Override
	public final synchronized void onAppEvent(final String name, final String info) {
		if ( delegate != null) {
			try {
				delegate.onAppEvent(name, info);
			} catch (RemoteException e) {
				CommonUtils.logError("Remote Exception at onAppEvent.", e);
			}
		}
	}
}
