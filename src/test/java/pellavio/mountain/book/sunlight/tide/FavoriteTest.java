/*
 * Tests the favorites list screen: each row's tides for the shown day, date navigation and the
 * calendar's result, dragging rows to reorder, swipe-to-delete with undo, and pinned shortcuts.
 * favorites() seeds the favorite table, and row() and tides(View) read what a bound row shows.
 * tides(int, Calendar) builds the same text from Observatory tide data, so the two strings can be
 * compared directly. Gestures reach the activity through touch() and swipe(), and priorities()
 * reads the stored order back, so each reorder is checked both on screen and in storage. Host.idle
 * follows each gesture so animations and posted work finish before the assertions.
 */
package pellavio.mountain.book.sunlight.tide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.database.Cursor;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.maps.model.LatLng;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import pellavio.mountain.book.sunlight.tide.Astro.Com;
import pellavio.mountain.book.sunlight.tide.Calendar.CalendarActivity;
import pellavio.mountain.book.sunlight.tide.Favorite.FavoriteListActivity;
import pellavio.mountain.book.sunlight.tide.Favorite.FavoriteTable;
import pellavio.mountain.book.sunlight.tide.Tide.Tide;

/**
 * The tall screen qualifier leaves room for the heading rows and every favorite to be laid out as
 * RecyclerView children, which row() depends on because it only sees bound children.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class FavoriteTest {
    /** The database with these stations as favorites, in this order. */
    static void favorites(int... ids) {
        // Opening the writable database creates it before any favorite is written; with no ids the
        // favorite table stays empty.
        new PellavioDBHelper(RuntimeEnvironment.getApplication()).getWritableDatabase().close();
        for (int i = 0; i < ids.length; i++) {
            // Priorities are 1-based and follow argument order; favorites(1, 3) gives station 1
            // priority 1 and station 3 priority 2.
            FavoriteTable.setFavorite(RuntimeEnvironment.getApplication(), 12289, ids[i], true, i + 1);
        }
    }

    /** The favorite row of that name on the screen. */
    static View row(Activity activity, String name) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView text = row.findViewById(R.id.textViewName);
            // Requiring the first time view skips heading rows that also have a name view; the
            // method returns null when no bound row matches.
            if (row.findViewById(R.id.textViewTime1) != null && text.getText().toString().equals(name)) return row;
        }
        return null;
    }

    /** The tide times and levels that a row shows. */
    static String tides(View row) {
        int[] times = {R.id.textViewTime1, R.id.textViewTime2, R.id.textViewTime3, R.id.textViewTime4};
        int[] levels = {R.id.textViewLvl1, R.id.textViewLvl2, R.id.textViewLvl3, R.id.textViewLvl4};
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 4; i++) {
            TextView time = row.findViewById(times[i]);
            // Hidden slots are skipped, so a day with three tides yields three entries, the same
            // count the expected text gets from the tide array's length.
            if (time.getVisibility() == View.VISIBLE) {
                sb.append(time.getText()).append(' ').append(((TextView) row.findViewById(levels[i])).getText()).append(';');
            }
        }
        return sb.toString();
    }

    /** The tides of the station on that day, as a row shows them. */
    static String tides(int id, Calendar day) {
        StringBuilder sb = new StringBuilder();
        // At most four tides are taken, one for each row slot. Each level is cast to int, which
        // truncates toward zero (123.9 becomes 123), and "cm" is appended, which is the form the
        // row's level text must show.
        Tide[] all = Observatory.fromID(RuntimeEnvironment.getApplication(), id).getTideInfo(day, 50).tides;
        for (int i = 0; i < Math.min(4, all.length); i++) {
            sb.append(Com.time2str(all[i].time)).append(' ').append((int) all[i].level).append("cm;");
        }
        return sb.toString();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void favoritesShowTheDaysTidesUnderTheDateHeader() throws Exception {
        favorites(1, 3);
        ActivityController<FavoriteListActivity> controller =
                Robolectric.buildActivity(FavoriteListActivity.class, StartTest.launcher()).setup();
        Activity list = controller.get();
        // The rows fill from background work, and 1500 ms gives it time before they are read.
        Host.idle(1500);
        Calendar day = Calendar.getInstance();
        // Calendar.MONTH is zero-based, hence the +1; only the text before the weekday's "(" is
        // compared.
        assertEquals(String.format("%d月%d日", day.get(Calendar.MONTH) + 1, day.get(Calendar.DAY_OF_MONTH)),
                text(list, R.id.textViewDate).substring(0, text(list, R.id.textViewDate).indexOf('(')));
        assertEquals("", text(list, R.id.textViewDateInfo));
        assertEquals(tides(1, day), tides(row(list, "東京")));
        assertEquals(tides(3, day), tides(row(list, "銚子漁港")));

        // 翌日へ進めると行の満干潮もその日のものになる
        list.findViewById(R.id.imageButtonNext).performClick();
        Host.idle(100);
        // The expected day moves in step with each button press.
        day.add(Calendar.DAY_OF_MONTH, 1);
        assertEquals("1日先", text(list, R.id.textViewDateInfo));
        assertEquals(tides(1, day), tides(row(list, "東京")));
        list.findViewById(R.id.imageButtonBefore).performClick();
        Host.idle(100);
        list.findViewById(R.id.imageButtonBefore).performClick();
        Host.idle(100);
        // Two steps back from tomorrow land on yesterday.
        day.add(Calendar.DAY_OF_MONTH, -2);
        assertEquals("1日前", text(list, R.id.textViewDateInfo));
        assertEquals(tides(3, day), tides(row(list, "銚子漁港")));
        // 長押しで今日に戻る
        ((RecyclerView) list.findViewById(R.id.recyclerView)).getChildAt(0).performLongClick();
        Host.idle(100);
        assertEquals("", text(list, R.id.textViewDateInfo));
        // The screen returned to today while day still held yesterday, so one day forward brings
        // the two back in line.
        day.add(Calendar.DAY_OF_MONTH, 1);
        assertEquals(tides(1, day), tides(row(list, "東京")));

        // カレンダーで選んだ日 (2025/1/29 は旧暦の元日、新月の大潮)
        List<Integer> inserted = new ArrayList<>();
        ((RecyclerView) list.findViewById(R.id.recyclerView)).getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                // Records where each insertion starts, so the reload after the calendar pick can
                // be checked at the end.
                inserted.add(positionStart);
            }
        });
        Toolbar toolbar = list.findViewById(R.id.toolbar);
        toolbar.getMenu().performIdentifierAction(R.id.action_calendar, 0);
        Intent calendar = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CalendarActivity.class.getName(), calendar.getComponent().getClassName());
        // Pausing and stopping before the result, then restarting and resuming after it, follows
        // the lifecycle of a screen returning from another activity.
        controller.pause().stop();
        // The calendar answers with a "yyyy/M/d" string in the select_date extra.
        shadowOf(list).receiveResult(calendar, Activity.RESULT_OK, new Intent().putExtra("select_date", "2025/1/29"));
        controller.restart().resume();
        Host.idle(100);
        assertEquals("1月29日(水)", text(list, R.id.textViewDate));
        assertEquals("旧暦 1月1日", text(list, R.id.textViewOldDate));
        assertEquals("大潮", text(list, R.id.textViewTideStatus));
        assertTrue(text(list, R.id.textViewMoonAge).startsWith("月齢\n"));
        // GregorianCalendar months are zero-based, so 0 means January; noon of the chosen day is
        // passed as the day.
        assertEquals(tides(1, new GregorianCalendar(2025, 0, 29, 12, 0)), tides(row(list, "東京")));
        // 一覧を読み直したとき、お気に入りの行は日付などの見出し行(4行)の後に入る
        assertTrue(inserted.size() > 0);
        // Every reload must insert its favorite rows at position 4, after the four heading rows.
        for (int start : inserted) assertEquals(4, start);
    }

    /** A touch at the middle of the view, DOWN, MOVE or UP, as the screen delivers it. */
    static void touch(Activity activity, int action, View view, float dx) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        long now = SystemClock.uptimeMillis();
        // The view's window position plus half its size gives its centre in window coordinates; dx
        // shifts the point along x only.
        MotionEvent event = MotionEvent.obtain(now, now, action, at[0] + view.getWidth() / 2f + dx, at[1] + view.getHeight() / 2f, 0);
        activity.dispatchTouchEvent(event);
        // The event comes from a pool through obtain, so it is recycled once dispatched.
        event.recycle();
    }

    /** Swipes the row open to the right (1) or to the left (-1). */
    static void swipe(Activity activity, View row, int direction) throws Exception {
        touch(activity, MotionEvent.ACTION_DOWN, row, 0);
        // A short move starts the sideways gesture before the long one carries it 300 px; the UP
        // is sent at the same distance.
        touch(activity, MotionEvent.ACTION_MOVE, row, 40 * direction);
        touch(activity, MotionEvent.ACTION_MOVE, row, 300 * direction);
        touch(activity, MotionEvent.ACTION_UP, row, 300 * direction);
        // The 500 ms idle lets the row's movement and any resulting change finish.
        Host.idle(500);
    }

    /** The favorites' station names in the order of their stored priority. */
    static String priorities() {
        StringBuilder sb = new StringBuilder();
        // Joins each favorite to its station name and writes the name followed by the priority, as
        // in "東京1;堤防2;", so order and numbering are checked together.
        try (Cursor c = new PellavioDBHelper(RuntimeEnvironment.getApplication()).getReadableDatabase().rawQuery(
                "SELECT o.name, f.priority FROM favorite f JOIN observatory o ON f.observatory_id = o._id ORDER BY f.priority", null)) {
            while (c.moveToNext()) sb.append(c.getString(0)).append(c.getInt(1)).append(';');
        }
        return sb.toString();
    }

    @Test
    public void aLongPressedFavoriteIsDraggedToItsNewPlace() throws Exception {
        // Stations 1, 3 and 5 are listed as 東京, 銚子漁港 and 大阪, in that order.
        favorites(1, 3, 5);
        Activity list = Host.start(StartTest.launcher());
        Host.idle(1500);
        View tokyo = row(list, "東京");
        touch(list, MotionEvent.ACTION_DOWN, row(list, "大阪"), 0);
        // Holding for 700 ms without moving turns the press into a long press, which starts the
        // drag.
        Host.idle(700);
        // Moving over 銚子漁港 and then 東京 carries 大阪 to the top, and the priorities are then
        // renumbered from 1.
        touch(list, MotionEvent.ACTION_MOVE, row(list, "銚子漁港"), 0);
        touch(list, MotionEvent.ACTION_MOVE, tokyo, 0);
        touch(list, MotionEvent.ACTION_UP, tokyo, 0);
        Host.idle(100);
        assertEquals("大阪1;東京2;銚子漁港3;", priorities());
        assertTrue(StartTest.rows(list).endsWith("お気に入り;大阪;東京;銚子漁港;"));

        // 見出しの行(「お気に入り」)の上には置けず、その前に通った先頭に置かれる
        View group = ((RecyclerView) list.findViewById(R.id.recyclerView)).getChildAt(3);
        touch(list, MotionEvent.ACTION_DOWN, row(list, "東京"), 0);
        Host.idle(700);
        touch(list, MotionEvent.ACTION_MOVE, row(list, "大阪"), 0);
        touch(list, MotionEvent.ACTION_MOVE, group, 0);
        touch(list, MotionEvent.ACTION_UP, group, 0);
        Host.idle(100);
        assertEquals("東京1;大阪2;銚子漁港3;", priorities());
    }

    @Test
    public void aFavoriteSwipedOpenIsDeletedUntilUndone() throws Exception {
        favorites(1);
        // Inserts a user-made point, makes it a favorite and returns its id; it is listed after
        // 東京.
        int user = ObservatoryTable.insertValuesAndFavorite(RuntimeEnvironment.getApplication(),
                ObservatoryTable.createValues("堤防", "ていぼう", new LatLng(35.6, 139.8), 15f, -1f));
        Activity list = Host.start(StartTest.launcher());
        Host.idle(1500);
        // A left swipe deletes the favorite at once, so its stored row is gone before any undo.
        swipe(list, row(list, "堤防"), -1);
        assertEquals("東京1;", priorities());
        assertTrue(StartTest.rows(list).endsWith("お気に入り;東京;"));
        // 利用者の作ったポイントは削除の印が付く
        assertEquals(0xffff, Observatory.fromID(list, user).kind);
        assertEquals("お気に入りから削除しました", text(list, com.google.android.material.R.id.snackbar_text));

        TextView undo = list.findViewById(com.google.android.material.R.id.snackbar_action);
        assertEquals("元に戻す", undo.getText().toString());
        undo.performClick();
        Host.idle(500);
        assertEquals("東京1;堤防2;", priorities());
        // Undo gives the point back its earlier kind value and re-adds the favorite at the end,
        // with priority 2.
        assertEquals(4097, Observatory.fromID(list, user).kind);
        assertTrue(StartTest.rows(list).endsWith("お気に入り;東京;堤防;"));
    }

    @Test
    public void theFirstFavoriteStarredIsUndoneToItsPlace() throws Exception {
        // The database is created here rather than through favorites() because these favorites
        // need priority -1.
        new PellavioDBHelper(RuntimeEnvironment.getApplication()).getWritableDatabase().close();
        // 観測所の画面の星は優先度 -1 を渡す
        for (int id : new int[] {4, 7, 8}) FavoriteTable.setFavorite(RuntimeEnvironment.getApplication(), 12289, id, true, -1);
        // All three favorites share priority -1, so the app decides the list order; after the
        // first row, 名古屋, is deleted and undone, it must be back at the top.
        Activity list = Host.start(StartTest.launcher());
        Host.idle(1500);
        swipe(list, row(list, "名古屋"), -1);
        list.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        Host.idle(500);
        assertTrue(StartTest.rows(list).endsWith("お気に入り;名古屋;函館;那覇;"));
    }

    @Test
    public void aShortcutOfAFavoriteOpensItsPoint() throws Exception {
        favorites(1);
        Activity list = Host.start(StartTest.launcher());
        Host.idle(1500);
        View row = row(list, "東京");
        // A right swipe opens the row and reveals its shortcut button.
        swipe(list, row, 1);
        View shortcut = row.findViewById(R.id.buttonShortcut);
        // The button is pressed with raw touch events, so the opened row's own touch handling
        // decides whether the tap reaches it.
        touch(list, MotionEvent.ACTION_DOWN, shortcut, 0);
        touch(list, MotionEvent.ACTION_UP, shortcut, 0);
        Host.idle(500);
        // After the tap the row is scrolled back closed, and the favorite is kept.
        assertEquals(0, row.getScrollX());
        assertEquals("東京1;", priorities());

        List<ShortcutInfo> pinned = list.getSystemService(ShortcutManager.class).getPinnedShortcuts();
        assertEquals(1, pinned.size());
        assertEquals("東京", pinned.get(0).getShortLabel().toString());
        // The pinned shortcut's intent is started as the launcher would start it; the detail
        // screen it leads to is started next and read with Host.next.
        Host.start(pinned.get(0).getIntent());
        Activity point = Host.next();
        assertTrue(point instanceof ObservatoryDetailActivity);
        assertEquals(1, point.getIntent().getIntExtra("observatory_id", -1));
    }
}
