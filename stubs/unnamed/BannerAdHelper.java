package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Stand-in for the ads SDK's banner, which is not rebuilt here: it puts a plain placeholder view
 * where the banner goes.
 */
public final class BannerAdHelper {

    public static final BannerAdHelper INSTANCE = new BannerAdHelper();

    public static BannerAdHelper getInstance() {
        return INSTANCE;
    }

    /**
     * Shows no real ad: it only adds a light grey text view reading "Ad", at least 50 dp high and
     * as wide as the layout.
     */
    public void show(RelativeLayout layout, Activity activity) {
        TextView placeholder = new TextView(activity);
        placeholder.setText("Ad");
        placeholder.setGravity(Gravity.CENTER);
        placeholder.setBackgroundColor(Color.LTGRAY);
        placeholder.setMinHeight((int) (50 * activity.getResources().getDisplayMetrics().density));
        layout.addView(placeholder, new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
    }
}
