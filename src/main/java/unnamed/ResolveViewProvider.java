/*
 * Provides ResolvedView results by submitting a ProviderBinding around itself to the config, which
 * is cast to ClientConfigImpl. A static helper looks up which activity would handle a VIEW intent
 * for a URI string.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

public final class ResolveViewProvider implements Provider5<ResolvedView> {

  public final Context context;
  public final ClientConfig config;

  public ResolveViewProvider(ClientConfig config, Context context) {
    this.config = config;
    this.context = context;
  }

  @Override
  public final PendingResult<ResolvedView> createProvider() {
    return ((ClientConfigImpl) config).submit(new ProviderBinding(this));
  }

  /**
   * MATCH_DEFAULT_ONLY limits the match to activities in the default category. The result is null
   * when none matches.
   */
  public static ResolveInfo resolveViewActivity(PackageManager packageManager, String uri) {
    Intent viewIntent =
        new Intent("android.intent.action.VIEW", Uri.parse(uri));
    return packageManager.resolveActivity(viewIntent, PackageManager.MATCH_DEFAULT_ONLY);
  }

}
