/*
 * Assembles a pool request from stored app details and signals gathered asynchronously.
 * signalsFuture starts from a new empty Bundle, lets the bundle provider fill it, and wraps the
 * result in a SIGNALS task. requestFuture joins that future with a version future in a
 * REQUEST_PARCEL task whose callable reads both and builds the PoolRequest. The constructor only
 * stores its arguments, which reach PoolRequest unchanged.
 */
package unnamed;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import java.util.List;

public final class SignalsRequestBuilder {
    public final SignalFactory signalFactory;
    public final SignalsGenerator signalsGenerator;
    public final ApplicationInfo applicationInfo;
    public final String packageName;
    public final List<String> list;
    public final PackageInfo packageInfo;
    public final Provider2<ListenableFuture<String>> versionProvider;
    public final AdvertisingIdHelper advertisingIdHelper;
    public final String adUnitId;
    public final BundleFutureProvider<Bundle> bundleProvider;

    public SignalsRequestBuilder(SignalFactory signalFactory,
            SignalsGenerator signalsGenerator,
            ApplicationInfo applicationInfo,
            String packageName,
            List<String> list,
            PackageInfo packageInfo,
            Provider2<ListenableFuture<String>> version,
            AdvertisingIdHelper advertisingIdHelper,
            String adUnitId,
            BundleFutureProvider<Bundle> bundleProvider) {
        this.signalFactory = signalFactory;
        this.signalsGenerator = signalsGenerator;
        this.applicationInfo = applicationInfo;
        this.packageName = packageName;
        this.list = list;
        this.packageInfo = packageInfo;
        this.versionProvider = version;
        this.advertisingIdHelper = advertisingIdHelper;
        this.adUnitId = adUnitId;
        this.bundleProvider = bundleProvider;
    }

    public final ListenableFuture<Bundle> signalsFuture() {
        // A fresh Bundle is created on each call, so no signals carry over from earlier calls.
        ListenableFuture<Bundle> inputFuture = this.bundleProvider.provide(new Bundle());
        return this.signalFactory.newTask(TaskKey.SIGNALS).from(inputFuture).build();
    }

    public final ListenableFuture<PoolRequest> requestFuture() {
        final ListenableFuture<Bundle> bundleFuture = signalsFuture();
        // This future is given to the joined task, while the callable gets a version future from
        // versionProvider again and waits on that one.
        final ListenableFuture<String> versionFuture = this.versionProvider.get();
        return this.signalFactory.newJoinedTask(TaskKey.REQUEST_PARCEL, bundleFuture, versionFuture)
            .call(() -> {
                // bundleFuture.get() blocks until the bundle is available, the advertising id is
                // read when the callable runs, and the last two PoolRequest arguments are null.
                return new PoolRequest(bundleFuture.get(),
                        signalsGenerator,
                        applicationInfo,
                        packageName,
                list,
                packageInfo,
                        versionProvider.get().get(),
                        advertisingIdHelper.getId(),
                        adUnitId,
                        null,
                        null
                );
            }).build();
    }

}
