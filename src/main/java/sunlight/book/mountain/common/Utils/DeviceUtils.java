/*
 * Answers layout questions from the app's current resource configuration, and converts between
 * pixels and dp. The conversions scale by the display's physical horizontal dpi (xdpi) against the
 * 160 baseline. The factor therefore follows the actual screen rather than a density bucket.
 */
package sunlight.book.mountain.common.Utils;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;

public abstract class DeviceUtils
{
    public static boolean isTablet(Application app)
    {
        Configuration config = app.getResources().getConfiguration();
        // Smallest width does not change with rotation, so a device counts as a tablet in both
        // orientations.
        return config.smallestScreenWidthDp >= 600;
    }

    public static boolean isLandscape(Application app)
    {
        return app.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    // pixel → dip 変換
    // dp = px / (xdpi / 160)
    public static int px2dp(Context context, int px)
    {
        final float xdpi = context.getResources().getDisplayMetrics().xdpi;
        final float scaleFactor = (xdpi / DisplayMetrics.DENSITY_DEFAULT);

        // The result is rounded to the nearest whole dp. For example, xdpi 320 gives a factor of
        // 2, and 101 px becomes 51 dp (50.5 rounded up).
        return Math.round(px / scaleFactor);
    }

    // dip → pixel 変換
    // px = dp * (xdpi / 160)
    public static int dp2px(Context context, int dp)
    {
        final float xdpi = context.getResources().getDisplayMetrics().xdpi;
        final float scaleFactor = (xdpi / DisplayMetrics.DENSITY_DEFAULT);

        // This is the inverse of px2dp, but rounding can shift a round trip: 101 px goes to 51 dp
        // and back to 102 px.
        return Math.round(dp * scaleFactor);
    }
}
