/*
 * Builds a new AppPackageInfo on every get call from what the two providers currently return.
 */
package unnamed;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

public final class AppInfoFactory implements InstanceFactory {
  public final Provider6<ApplicationInfo> appInfo;
  public final Provider6<PackageInfo> packageInfo;

  public AppInfoFactory(Provider6<ApplicationInfo> appInfo, Provider6<PackageInfo> packageInfo) {
    this.appInfo = appInfo;
    this.packageInfo = packageInfo;
  }

  @Override
  public final Object get() {
    // Both providers are queried on each call, so nothing is cached between calls.
    return new AppPackageInfo(appInfo.get(), packageInfo.get());
  }
}
