/*
 * Static helpers with no state of their own. They create Snackbars, convert between Calendar and a
 * year/month/day string, check the network and permissions, and read colors from the current
 * theme.
 */
package pellavio.mountain.book.sunlight.tide.Util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;

import java.util.Calendar;

public class Utils {
    static public Snackbar SnackbarMake(View view, String text, int duration) {
        return Snackbar.make(view, text, duration);
    }

    static public Snackbar SnackbarMake(Activity activity, String text, int duration) {
        // android.R.id.content is the activity's content root, so the Snackbar attaches to
        // whatever layout the activity set.
        return SnackbarMake(activity.findViewById(android.R.id.content), text, duration);
    }

    // "年/月/日" (月は1から)
    static public String Calendar2Str(Calendar calendar) {
        // Calendar.MONTH counts from 0, hence the +1. No field is zero-padded.
        return calendar.get(Calendar.YEAR) + "/" + (calendar.get(Calendar.MONTH) + 1) + "/" + calendar.get(Calendar.DAY_OF_MONTH);
    }

    // Calendar2Strの逆。その日の0時
    static public Calendar Str2Calendar(String str) {
        String[] list = str.split("/");
        Calendar calendar = Calendar.getInstance();
        // clear() zeroes the time fields, so the result is midnight. A non-numeric part throws
        // NumberFormatException, and fewer than three parts throw ArrayIndexOutOfBoundsException.
        calendar.clear();
        calendar.set(Integer.parseInt(list[0]), Integer.parseInt(list[1]) - 1, Integer.parseInt(list[2]));
        return calendar;
    }

    static public boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when no network is active.
        return info != null && info.isConnected();
    }

    // テーマの属性の色
    static public int getColor(Context context, int attr) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(attr, value, true);
        if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            return value.data;
        }
        // Reached when the attribute points at a resource instead of holding a literal color.
        if (value.resourceId != 0) {
            // 色の状態リストや色のDrawable
            try {
                return ContextCompat.getColor(context, value.resourceId);
            } catch (Exception e) {
                Drawable drawable = ContextCompat.getDrawable(context, value.resourceId);
                if (drawable instanceof ColorDrawable) {
                    return ((ColorDrawable) drawable).getColor();
                }
            }
        }
        // Also returned when the attribute resolves to nothing, so a caller cannot tell that case
        // from a transparent color.
        return 0;
    }

    static public boolean hasSelfPermission(Activity activity, String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
