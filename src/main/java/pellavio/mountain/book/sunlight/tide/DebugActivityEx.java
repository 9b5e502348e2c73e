/*
 * Base activity that picks AppCompat's night mode from shared preferences before the screen is
 * built. restart relaunches an activity so a changed mode takes effect. getNightMode maps
 * "ui_mode" auto to time-based night mode. Any other mode gives night or day, flipped when
 * "switch_ui_mode" is true.
 */
package pellavio.mountain.book.sunlight.tide;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;

import androidx.appcompat.app.AppCompatDelegate;

import pellavio.mountain.book.sunlight.tide.Favorite.FavoriteListFragment;

import sunlight.book.mountain.common.debug.DebugActivity;

public class DebugActivityEx extends DebugActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // 昼用/夜用の表示は画面を作る前に決める
        getDelegate().setLocalNightMode(getNightMode());
        super.onCreate(savedInstanceState);
    }

    /**
     * "ui_mode" と ツールバーの昼夜スイッチ "switch_ui_mode" から AppCompat の夜モードを決める。
     * スイッチは自動以外の選択を反転する。
     */
    private int getNightMode()
    {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);
        int mode = pref.getInt("ui_mode", FavoriteListFragment.UI_MODE.MODE_DEFALUT);
        if (mode == FavoriteListFragment.UI_MODE.MODE_AUTO) {
            return AppCompatDelegate.MODE_NIGHT_AUTO_TIME;
        }
        // Any mode other than auto and night counts as day here. With the switch on, night gives
        // MODE_NIGHT_NO and day gives MODE_NIGHT_YES.
        boolean night = mode == FavoriteListFragment.UI_MODE.MODE_NIGHT;
        if (pref.getBoolean("switch_ui_mode", false)) {
            night = !night;
        }
        return night ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO;
    }

    // 表示モードを反映するため、画面を起動し直す
    public void restart(Activity activity, Class<?> cls)
    {
        Intent intent = new Intent(activity, cls);
        // CLEAR_TOP drops activities above an existing instance of cls. finish() then closes the
        // caller, so no screen with the old mode is left behind.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
        activity.finish();
    }
}
