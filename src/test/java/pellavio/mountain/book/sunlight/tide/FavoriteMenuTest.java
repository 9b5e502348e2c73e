/*
 * Drives the favorites list screen's menus under Robolectric: the floating action menu and the
 * intents its buttons start, the day/night switch with its confirmation dialog and restarts, the
 * display mode list, and web clip links that either import a bookmark into a chosen favorite or
 * are refused. Each test seeds the app database through FavoriteTest.favorites and the default
 * preferences through prefs(), then launches screens with Host.start. Dialogs are read through
 * ShadowDialog and started intents through next(). After a restart, Host.next starts the intent
 * the finishing screen queued, so later checks run against a fresh activity.
 */
package pellavio.mountain.book.sunlight.tide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.database.Cursor;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import pellavio.mountain.book.sunlight.tide.Favorite.FavoriteListActivity;
import pellavio.mountain.book.sunlight.tide.SelectPoint.ObservatorySelectActivity;

import sunlight.book.mountain.common.widget.floatingaction.FloatingActionsMenu;

@RunWith(RobolectricTestRunner.class)
public class FavoriteMenuTest {
    static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    /**
     * Takes the next intent from Robolectric's queue of started activities, or null when the queue
     * is empty; each call removes one, so the assertions below must run in the order the buttons
     * were clicked.
     */
    static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static void click(Activity activity, int id) throws Exception {
        activity.findViewById(id).performClick();
        // The idle lets the click's posted work, such as animations and startActivity calls, run
        // before the caller asserts.
        Host.idle(100);
    }

    static boolean night(Activity activity) {
        // The mask keeps only the night bits of uiMode, so other flags in it do not affect the
        // result.
        return (activity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }

    @Test
    public void theFloatingMenuAddsCreatesAndReviews() throws Exception {
        FavoriteTest.favorites();
        // With 28 launches stored, the two starts below fall on either side of the 30th launch, so
        // the review button is expected hidden first and shown second.
        prefs().edit().putInt("startup_count", 28).putInt("rate_flag", 1).putInt("rate_plus", 100).commit();
        // 評価のボタンは起動30回目から
        Activity list = Host.start(StartTest.launcher());
        assertEquals(View.INVISIBLE, list.findViewById(R.id.action_button_review).getVisibility());
        list = Host.start(StartTest.launcher());
        assertEquals(View.VISIBLE, list.findViewById(R.id.action_button_review).getVisibility());

        FloatingActionsMenu menu = list.findViewById(R.id.action_menu);
        // The menu is expanded first, and the action buttons are clicked only after that.
        click(list, R.id.fab_expand_menu_button);
        assertTrue(menu.isExpanded());
        click(list, R.id.action_button_add);
        // Each check takes the intent started by its own click, so reordering the clicks would
        // mismatch the expected classes.
        assertEquals(ObservatorySelectActivity.class.getName(), next().getComponent().getClassName());
        click(list, R.id.action_button_create);
        assertEquals(ObservatoryCustomActivity.class.getName(), next().getComponent().getClassName());
        click(list, R.id.action_button_review);
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=pellavio.mountain.book.sunlight.tide"), next().getData());
        // 外を触るとたたむ
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        assertFalse(menu.isExpanded());
    }

    /**
     * The switch is the action view of a toolbar menu item, so it is found through the menu; after
     * a restart the new activity has its own toolbar and switch, so this is called again each
     * time.
     */
    static SwitchCompat dayNight(Activity activity) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        return toolbar.getMenu().findItem(R.id.action_ui_switch).getActionView().findViewById(R.id.switchDayNight);
    }

    @Test
    public void theDayNightSwitchAndTheModeChoiceRestartTheApp() throws Exception {
        FavoriteTest.favorites();
        Activity list = Host.start(StartTest.launcher());
        // With no ui_mode stored, the first launch is in day mode.
        assertFalse(night(list));

        // 確認をキャンセルするとスイッチが戻り、何も起きない
        dayNight(list).performClick();
        // The switch click opened the confirmation, which is therefore the latest dialog.
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.buttonCancel).performClick();
        Host.idle(100);
        // Cancelling must revert the switch, store nothing and start no activity, so all three are
        // checked.
        assertFalse(dayNight(list).isChecked());
        assertFalse(prefs().getBoolean("switch_ui_mode", false));
        assertNull(next());

        // 次から確認しないで再起動すると夜用になる
        dayNight(list).performClick();
        confirm = ShadowDialog.getLatestDialog();
        ((CheckBox) confirm.findViewById(R.id.checkBox)).setChecked(true);
        // Ticking the checkbox before restarting stores the choice not to ask again, which the
        // second toggle below relies on.
        confirm.findViewById(R.id.buttonRestart).performClick();
        assertTrue(list.isFinishing());
        // Host.next starts the intent queued by the finishing screen, or returns null when none
        // was queued.
        list = Host.next();
        assertTrue(list instanceof FavoriteListActivity);
        assertTrue(night(list));
        assertTrue(dayNight(list).isChecked());

        // 二度目は確認なしで昼用に戻る
        dayNight(list).performClick();
        // No confirmation opens this time, so the click alone finishes the screen.
        assertTrue(list.isFinishing());
        list = Host.next();
        assertFalse(night(list));

        // 表示モードで「夜用に固定」を選ぶ
        ((Toolbar) list.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_ui_mode, 0);
        AlertDialog mode = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView items = mode.getListView();
        // Clicking list position 2 stores ui_mode 3, so the stored value is not the list index.
        items.performItemClick(items.getChildAt(2), 2, 2);
        assertEquals(3, prefs().getInt("ui_mode", 0));
        // Choosing a mode restarts the screen, as the switch does.
        list = Host.next();
        assertTrue(night(list));
    }

    /**
     * The caller's query must start with "&" because it is appended after mode=webclip; Host.start
     * resolves the handling activity from the manifest.
     */
    static Activity webclip(String query) throws Exception {
        return Host.start(new Intent(Intent.ACTION_VIEW, Uri.parse("http://webclip.example/query?mode=webclip" + query)));
    }

    static ListView listIn(View view) {
        // Depth-first search that returns the first ListView in child order, or null when there is
        // none; the import chooser's list has no id to look up directly.
        if (view instanceof ListView) return (ListView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = listIn(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    static String message() {
        // Works only for dialogs that show their text in the platform message view, as the
        // refusals below do.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void aWebClipLinkIsStoredAsABookmarkOfTheChosenFavorite() throws Exception {
        // Station 1 gets priority 1 and station 3 gets priority 2, so the chooser lists them in
        // that order.
        FavoriteTest.favorites(1, 3);
        // Name and URL are percent-encoded; the row read below holds the decoded text, and
        // preview=true is stored as 1.
        webclip("&name=%E6%BD%AE%E3%81%AE%E8%A1%A8&url=https%3A%2F%2Fa.example%2Fpage%3Fa%3D1&height=300&preview=true");
        Dialog choose = ShadowDialog.getLatestDialog();
        assertEquals("インポート先の選択", ((TextView) choose.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        ListView points = listIn(choose.getWindow().getDecorView());
        assertEquals("銚子漁港", ((TextView) points.getChildAt(1)).getText().toString());
        // Choosing row 1 imports into station 3 and then opens that point's screen.
        points.performItemClick(points.getChildAt(1), 1, 1);

        try (Cursor c = new PellavioDBHelper(RuntimeEnvironment.getApplication()).getReadableDatabase().rawQuery(
                "SELECT observatory_id, name, url, height, preview FROM bookmark", null)) {
            // There must be exactly one bookmark row, carrying the chosen station's id and the
            // link's fields.
            assertEquals(1, c.getCount());
            c.moveToFirst();
            assertEquals(3, c.getInt(0));
            assertEquals("潮の表", c.getString(1));
            assertEquals("https://a.example/page?a=1", c.getString(2));
            assertEquals(300, c.getInt(3));
            assertEquals(1, c.getInt(4));
        }
        Activity point = Host.next();
        assertTrue(point instanceof ObservatoryDetailActivity);
        assertEquals(3, point.getIntent().getIntExtra("observatory_id", -1));
    }

    @Test
    public void aWebClipLinkWithoutNameOrUrlOrFavoritesIsRefused() throws Exception {
        // Called with no ids, favorites() leaves the database present but with no favorites, so
        // even a complete link is refused.
        FavoriteTest.favorites();
        webclip("&name=A&url=https%3A%2F%2Fa.example%2F");
        assertEquals("インポートするためにはお気に入りポイントが必要です", message());
        FavoriteTest.favorites(1);
        // Once a favorite exists, a link missing either url or name gets the same
        // missing-parameter message.
        webclip("&name=A");
        assertEquals("必須パラメータがないためインポートできません", message());
        webclip("&url=https%3A%2F%2Fa.example%2F");
        assertEquals("必須パラメータがないためインポートできません", message());
    }

    @Test
    public void aWebClipLinkWithoutPreviewIsListedOnTheChosenPointsBookmarkCard() throws Exception {
        Host.web();
        FavoriteTest.favorites(1);
        webclip("&name=A&url=https%3A%2F%2Fa.example%2F");
        ListView points = listIn(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // Only one favorite is listed, so row 0 is station 1.
        points.performItemClick(points.getChildAt(0), 0, 0);
        Activity point = Host.next();
        // The point screen's cards load in the background, and the longer idle lets the bookmark
        // card fill its list.
        Host.idle(1500);
        // The bookmark is listed on the card even though the link gave no preview flag.
        RecyclerView list = PointTest.detail(point).Cards.get("bookmark").getView().findViewById(R.id.recyclerView);
        assertEquals("A", ((TextView) list.getChildAt(0).findViewById(R.id.textViewName)).getText().toString());
    }
}
