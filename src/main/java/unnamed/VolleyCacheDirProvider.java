package unnamed;

import android.content.Context;

import java.io.File;

public final class VolleyCacheDirProvider implements CacheDirProvider {
  public final Context context;
  public File cacheDir;

  public VolleyCacheDirProvider(Context context) {
    this.context = context;
    this.cacheDir = null;
  }

  /**
   * Builds the "volley" subdirectory of the app cache on the first call and reuses it afterwards.
   * The directory is not created here.
   */
  @Override
  public final File getCacheDir() {
    if (cacheDir == null) {
      cacheDir = new File(context.getCacheDir(), "volley");
    }
    return cacheDir;
  }
}
