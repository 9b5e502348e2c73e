/*
 * Opens the app's store page: googlePlayIntent tries the market: scheme first and falls back to
 * the store's web page when checkImplicitIntent finds no activity that handles it.
 */
package pellavio.mountain.book.sunlight.tide.Util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class IntentUtils {
    // インテントに応えるアプリがあるか
    static public boolean checkImplicitIntent(Activity activity, Intent intent) {
        return !activity.getPackageManager().queryIntentActivities(intent, 0).isEmpty();
    }

    // アプリのストアのページを開く
    static public void googlePlayIntent(Activity activity, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        if (!checkImplicitIntent(activity, intent)) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
        }
        activity.startActivity(intent);
    }
}
