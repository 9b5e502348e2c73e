/*
 * Tests of the tide card on the detail screen of observatory 1, reached through PointTest. The
 * card's RecyclerView holds one item per day with today at position 730, so a position minus 730
 * is a day offset from today, and the helpers read those positions, tap the card's buttons and run
 * its toolbar menu, each followed by an idle so scrolling settles. The tests cover stepping by day
 * and week, picking a date by dialog or calendar screen with the range limit, the display settings
 * kept in preferences, sharing the card as a PNG, and the maximised screen that refreshes each
 * minute.
 */
package pellavio.mountain.book.sunlight.tide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import pellavio.mountain.book.sunlight.tide.Card.CardBase;
import pellavio.mountain.book.sunlight.tide.Card.TideActivity;
import pellavio.mountain.book.sunlight.tide.Lib.DateTimePickerDialog;
import pellavio.mountain.book.sunlight.tide.Tide.TideView;

@RunWith(RobolectricTestRunner.class)
public class TideCardTest {
    static RecyclerView days(CardBase card) {
        return card.getView().findViewById(R.id.recyclerView);
    }

    /**
     * Index of the first visible day; for example 737 means seven days from today.
     */
    static int first(CardBase card) {
        return ((LinearLayoutManager) days(card).getLayoutManager()).findFirstVisibleItemPosition();
    }

    /** その日が画面に出ている */
    static boolean shows(CardBase card, int position) {
        LinearLayoutManager layout = (LinearLayoutManager) days(card).getLayoutManager();
        return layout.findFirstVisibleItemPosition() <= position && position <= layout.findLastVisibleItemPosition();
    }

    /** 今日から days 日後 */
    static Calendar later(int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, days);
        return c;
    }

    static void tap(CardBase card, int id) throws Exception {
        card.getView().findViewById(id).performClick();
        Host.idle(300);
    }

    /**
     * performIdentifierAction runs the item by id without opening the overflow menu.
     */
    static void menu(CardBase card, int id) throws Exception {
        PointTest.toolbar(card).getMenu().performIdentifierAction(id, 0);
        Host.idle(300);
    }

    @Test
    public void daysStepByDayAndWeekAndBackToToday() throws Exception {
        Activity activity = PointTest.point(1, "tide");
        CardBase card = PointTest.detail(activity).Cards.get("tide");
        // 730 番目が今日。1日分はカードの半分の幅
        assertEquals(730, first(card));
        View today = days(card).getChildAt(0);
        // The first child is today, and its date text is the bare day of the month with no
        // padding.
        assertEquals("" + Calendar.getInstance().get(Calendar.DATE), ((TextView) today.findViewById(R.id.textViewDate)).getText().toString());
        assertTrue(((TextView) today.findViewById(R.id.textViewOldDate)).getText().toString().startsWith("旧暦 "));
        assertTrue(((TextView) today.findViewById(R.id.textViewInfo)).getText().toString().endsWith("潮"));

        // The steps add up from 730: +1 gives 731, +7 gives 738, -1 gives 737, -7 gives 730, and
        // Today returns to 730 from 737.
        tap(card, R.id.buttonPlusDay);
        assertEquals(731, first(card));
        tap(card, R.id.buttonPlusWeek);
        assertEquals(738, first(card));
        tap(card, R.id.buttonMinusDay);
        assertEquals(737, first(card));
        tap(card, R.id.buttonMinusWeek);
        assertEquals(730, first(card));
        tap(card, R.id.buttonPlusWeek);
        tap(card, R.id.buttonToday);
        assertEquals(730, first(card));
    }

    @Test
    public void aPickedDateOrCalendarDayIsShown() throws Exception {
        Activity activity = PointTest.point(1, "tide");
        CardBase card = PointTest.detail(activity).Cards.get("tide");

        menu(card, R.id.action_datetimepick);
        DateTimePickerDialog dialog = (DateTimePickerDialog) ShadowDialog.getLatestDialog();
        Calendar day = later(10);
        // The DatePicker is found by walking the dialog's view tree and set to ten days ahead.
        findDatePicker(dialog.getWindow().getDecorView()).updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DATE));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.idle(300);
        // Ten days ahead is position 730 + 10 = 740.
        assertTrue(shows(card, 740));
        // The picked day is also held in TideView's static _infoTime.
        assertEquals(day.get(Calendar.DATE), TideView._infoTime.get(Calendar.DATE));

        // ±730日を超える日は選べない
        menu(card, R.id.action_datetimepick);
        dialog = (DateTimePickerDialog) ShadowDialog.getLatestDialog();
        // 800 days lies past the 730-day limit, so a snackbar appears and the view stays on 740.
        day = later(800);
        findDatePicker(dialog.getWindow().getDecorView()).updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DATE));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.idle(300);
        PointTest.snackbar(activity, "指定可能範囲を超えています");
        assertTrue(shows(card, 740));

        // カレンダーで選んだ日
        menu(card, R.id.action_datepick);
        ShadowActivity.IntentForResult calendar = shadowOf(activity).getNextStartedActivityForResult();
        // The calendar screen is started for a result with request code 2.
        assertEquals(2, calendar.requestCode);
        day = later(-3);
        // The result is a "year/month/day" string with a 1-based month; three days back lands on
        // 727.
        shadowOf(activity).receiveResult(calendar.intent, Activity.RESULT_OK, new Intent().putExtra("select_date",
                day.get(Calendar.YEAR) + "/" + (day.get(Calendar.MONTH) + 1) + "/" + day.get(Calendar.DATE)));
        Host.idle(300);
        assertTrue(shows(card, 727));
    }

    @Test
    public void displayModeGraphSizeAndSuctionAreKept() throws Exception {
        Activity activity = PointTest.point(1, "tide");
        CardBase card = PointTest.detail(activity).Cards.get("tide");
        android.content.SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(activity);

        // 時刻と潮位 → 時刻だけ
        menu(card, R.id.action_change);
        // One toggle moves the display mode from 0 to 1.
        assertEquals(1, pref.getInt("card_tideview_mode", 0));

        menu(card, R.id.action_tide_width);
        PointTest.pick(ShadowDialog.getLatestDialog(), 0);
        assertEquals(2.0f, pref.getFloat("tide_width", 0), 0);
        // The first dialog entry stores a width factor of 2.0, and one day's item then spans twice
        // the list's width.
        assertEquals(days(card).getWidth() * 2, days(card).getChildAt(0).getWidth());

        menu(card, R.id.action_tide_height);
        PointTest.pick(ShadowDialog.getLatestDialog(), 1);
        int base = activity.getResources().getDimensionPixelSize(R.dimen.card_tide_height);
        // The second height entry scales the base dimension by 1.5 with the fraction cut off, e.g.
        // a base of 201 px gives 301.
        assertEquals((int) (base * 1.5f), days(card).getHeight());

        tap(card, R.id.checkBoxSuction);
        assertTrue(pref.getBoolean("card_tideview_suction", false));
        tap(card, R.id.buttonHelpSuction);
        assertEquals("吸い上げ効果", shadowOf(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theCardIsSharedAsAnImage() throws Exception {
        Activity activity = PointTest.point(1, "tide");
        CardBase card = PointTest.detail(activity).Cards.get("tide");
        MenuBuilder menu = (MenuBuilder) PointTest.toolbar(card).getMenu();
        android.view.MenuItem share = null;
        // The share item is found by its title; if none matches, share stays null.
        for (int i = 0; i < menu.size(); i++) {
            if ("カードを共有".equals(menu.getItem(i).getTitle().toString())) share = menu.getItem(i);
        }
        // 書き込みの許可がなければ、まず許可を求める
        menu.performItemAction(share, 0);
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        // The permission request itself shows up as a started activity with this action.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", PointTest.started().getAction());
        // With the permission granted, the same menu action proceeds to sharing.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        menu.performItemAction(share, 0);

        Intent chooser = PointTest.started();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/png", send.getType());
        Uri image = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("pellavio.mountain.book.sunlight.tide.fileprovider", image.getAuthority());
        // The image is served through the app's file provider and has bytes to read.
        assertTrue(activity.getContentResolver().openInputStream(image).available() > 0);

        // 画像に描いた今日のグラフも 0時から24時まで: 今の線は今の時刻の位置
        View today = days(card).getChildAt(0);
        View line = today.findViewById(R.id.timeline);
        Calendar now = Calendar.getInstance();
        // The current time as fractional hours, e.g. 14:30 gives 14.5, puts the line's centre at
        // 14.5/24 of the graph width, within 3 px.
        float hours = now.get(Calendar.HOUR_OF_DAY) + now.get(Calendar.MINUTE) / 60f;
        assertEquals(today.findViewById(R.id.tideView).getWidth() * hours / 24, line.getX() + line.getWidth() / 2f, 3);
    }

    @Test
    public void maximisedTideFollowsTheClockAndItsCalendar() throws Exception {
        Activity activity = PointTest.point(1, "tide");
        CardBase card = PointTest.detail(activity).Cards.get("tide");
        menu(card, R.id.action_maximum);
        Intent maximum = PointTest.started();
        assertEquals(TideActivity.class.getName(), maximum.getComponent().getClassName());
        // The maximised screen is told which observatory to show.
        assertEquals(1, maximum.getIntExtra("observatory_id", 0));

        Intent tick = new Intent(Intent.ACTION_TIME_TICK);
        // Counting the receivers before the start lets the check prove the new screen registered
        // exactly one more for the minute tick.
        int receivers = shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(tick).size();
        Activity tide = Host.start(maximum);
        Host.idle(500);
        assertEquals(receivers + 1, shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(tick).size());

        // 毎分、今の線を描き直す
        RecyclerView list = tide.findViewById(R.id.recyclerView);
        // An array so the anonymous observer can set the flag.
        boolean[] redrawn = {false};
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                redrawn[0] = true;
            }
        });
        RuntimeEnvironment.getApplication().sendBroadcast(tick);
        Host.idle(300);
        assertTrue(redrawn[0]);

        // 最大化した画面のカレンダーで選んだ日
        ((Toolbar) tide.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_datepick, 0);
        ShadowActivity.IntentForResult calendar = shadowOf(tide).getNextStartedActivityForResult();
        Calendar day = later(20);
        shadowOf(tide).receiveResult(calendar.intent, Activity.RESULT_OK, new Intent().putExtra("select_date",
                day.get(Calendar.YEAR) + "/" + (day.get(Calendar.MONTH) + 1) + "/" + day.get(Calendar.DATE)));
        Host.idle(300);
        LinearLayoutManager layout = (LinearLayoutManager) list.getLayoutManager();
        // Twenty days ahead is position 750, which must be on screen in the maximised list.
        assertTrue(layout.findFirstVisibleItemPosition() <= 750 && 750 <= layout.findLastVisibleItemPosition());
    }

    /**
     * Depth-first search that returns the first DatePicker found, or null when the tree has none.
     */
    static DatePicker findDatePicker(View view) {
        if (view instanceof DatePicker) return (DatePicker) view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                DatePicker found = findDatePicker(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
