/*
 * Serves URL pool requests by passing each one to the current data source together with the
 * caller's UID.
 */
package unnamed;

import android.os.Binder;

public final class ServiceBinder implements BinderHandler {
    public final UrlPoolManager service;

    @Override
    public final AsyncValue handle(PoolRequest urlRequest) {
        UrlPoolManager urlPoolManager = this.service;
        // Binder.getCallingUid gives the remote caller's UID only while an incoming binder
        // transaction is being handled; elsewhere it returns this process's own UID.
        return urlPoolManager.dataSource.get().fetch(urlRequest, Binder.getCallingUid());
    }

    public ServiceBinder(UrlPoolManager urlPoolManager) {
        this.service = urlPoolManager;
    }
}
