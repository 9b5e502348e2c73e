/*
 * Tests the cards of an observatory detail screen: the sea-level card's values and help dialogs,
 * the position card's hand-offs to a maps app or to the store, and the bookmark card's list, open,
 * edit and add actions. Each test opens observatory 1 on the named card through PointTest helpers,
 * then checks the views or the intents the activity started. Bookmarks are inserted straight into
 * the table beforehand.
 */
package pellavio.mountain.book.sunlight.tide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import icepick.Icepick;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import pellavio.mountain.book.sunlight.tide.Bookmark.BookmarkEditActivity;
import pellavio.mountain.book.sunlight.tide.Bookmark.BookmarkItem;
import pellavio.mountain.book.sunlight.tide.Bookmark.BookmarkTable;
import pellavio.mountain.book.sunlight.tide.Bookmark.WebClipActivity;
import pellavio.mountain.book.sunlight.tide.Card.CardBase;

@RunWith(RobolectricTestRunner.class)
public class CardsTest {
    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void seaLevelsAreShownEachWithItsHelp() throws Exception {
        Activity activity = PointTest.point(1, "sea_level");
        View card = PointTest.detail(activity).Cards.get("sea_level").getView();
        // 東京: 平均水面 113cm、主要4分潮の振幅の和 117.7cm、M2 49.7cm と S2 24.0cm (端数は切り捨て)
        assertEquals("113 cm", text(card, R.id.textViewAvgValue));
        // Decimals are cut toward zero: 113 − 117.7 = −4.7 shows as −4 and 113 + 117.7 = 230.7 as
        // 230; the spring range 2 × (49.7 + 24.0) = 147.4 shows as 147 and the neap range 2 ×
        // (49.7 − 24.0) = 51.4 as 51.
        assertEquals("-4 cm", text(card, R.id.textViewMinValue));
        assertEquals("230 cm", text(card, R.id.textViewMaxValue));
        assertEquals("191 cm", text(card, R.id.textViewSpringValue));
        assertEquals("143 cm", text(card, R.id.textViewNeapValue));
        assertEquals("147 cm", text(card, R.id.textViewSpringDValue));
        assertEquals("51 cm", text(card, R.id.textViewNeapDValue));

        // 見出しを押すと、その見出しの説明
        int[] titles = {R.id.textViewAvgTitle, R.id.textViewMinTitle, R.id.textViewMaxTitle, R.id.textViewSpringTitle,
                R.id.textViewNeapTitle, R.id.textViewSpringDTitle, R.id.textViewNeapDTitle};
        // Each title opens a dialog titled with the title's own text, so one loop covers all
        // seven.
        for (int id : titles) {
            card.findViewById(id).performClick();
            Host.idle(100);
            assertEquals(text(card, id), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        }
        card.findViewById(R.id.textViewMaxTitle).performClick();
        // The max title is tapped once more so that the latest dialog's message, not only its
        // title, can be checked.
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains("だけ上の面"));
    }

    @Test
    public void positionCardOpensMapNavigationAndStreetViewOrTheStore() throws Exception {
        PointTest.browser();
        Activity activity = PointTest.point(1, "map");
        View card = PointTest.detail(activity).Cards.get("map").getView();

        // 地図アプリが無い
        card.findViewById(R.id.buttonMap).performClick();
        // With no app for the map intent, the card shows a snackbar whose action sends the user to
        // the maps app's store page.
        Host.idle(100);
        PointTest.snackbar(activity, "該当するアプリが見つかりません");
        activity.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.google.android.apps.maps", PointTest.started().getDataString());
        card.findViewById(R.id.buttonStreet).performClick();
        Host.idle(100);
        // The street view button goes to the store page directly, and by a plain http address,
        // unlike the map button's https one.
        assertEquals("http://play.google.com/store/apps/details?id=com.google.android.apps.maps", PointTest.started().getDataString());

        // Google マップを入れた
        ComponentName maps = new ComponentName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
        // Registering the maps activity with one filter for the geo, https and street view schemes
        // lets all three buttons resolve to it.
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(maps);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("geo");
        filter.addDataScheme("https");
        filter.addDataScheme("google.streetview");
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(maps, filter);
        card.findViewById(R.id.buttonMap).performClick();
        Host.idle(100);
        // Coordinates are written with six decimals, and the same point is both the view centre
        // and the query, at zoom 12.
        assertEquals("geo:35.650000,139.766667?z=12&q=35.650000,139.766667", PointTest.started().getDataString());
        card.findViewById(R.id.buttonNavi).performClick();
        Host.idle(100);
        Intent navi = PointTest.started();
        // Navigation is pinned to the maps package, with the destination point labelled with the
        // observatory's name.
        assertEquals("com.google.android.apps.maps", navi.getPackage());
        assertEquals("https://maps.google.com/maps?daddr=35.650000,139.766667(東京)&dirflg=d", navi.getDataString());
        card.findViewById(R.id.buttonStreet).performClick();
        Host.idle(100);
        assertEquals("google.streetview:cbll=35.650000,139.766667", PointTest.started().getDataString());
    }

    /**
     * Adds a bookmark for the given observatory with a URL made from its name; the all and preview
     * flags are stored as given.
     */
    static void bookmark(int observatory, String name, boolean all, boolean preview) {
        BookmarkItem item = new BookmarkItem();
        item.name = name;
        item.url = "https://" + name + ".example/";
        item.all = all;
        item.preview = preview;
        BookmarkTable.add(RuntimeEnvironment.getApplication(), observatory, item);
    }

    @Test
    public void bookmarksOfThePointAndOfAllPointsOpenAndEdit() throws Exception {
        View empty = PointTest.detail(PointTest.point(1, "bookmark")).Cards.get("bookmark").getView();
        assertEquals(View.VISIBLE, empty.findViewById(R.id.emptyView).getVisibility());

        bookmark(1, "tokyo", false, false);
        bookmark(1, "every", true, false);
        bookmark(2, "yokohama", false, false);
        bookmark(1, "clip", false, true);
        Activity activity = PointTest.point(1, "bookmark");
        CardBase card = PointTest.detail(activity).Cards.get("bookmark");
        RecyclerView list = card.getView().findViewById(R.id.recyclerView);
        // Of the four bookmarks only two rows show for point 1: the one for point 2 and the
        // preview one are left out, and the rows keep insertion order.
        assertEquals(2, list.getChildCount());
        assertEquals("tokyo", text(list.getChildAt(0), R.id.textViewName));
        assertEquals("every", text(list.getChildAt(1), R.id.textViewName));

        list.getChildAt(0).performClick();
        Intent open = PointTest.started();
        assertEquals(WebClipActivity.class.getName(), open.getComponent().getClassName());
        BookmarkItem opened = new BookmarkItem();
        // The bookmark of the opened page is read back from the intent extras with Icepick.
        Icepick.restoreInstanceState(opened, open.getExtras());
        assertEquals("https://tokyo.example/", opened.url);

        list.getChildAt(1).performLongClick();
        Intent edit = PointTest.started();
        assertEquals(BookmarkEditActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(1, edit.getIntExtra("observatory_id", 0));

        // 追加は結果を待って開き、戻るとプレビューのカードを読み直す
        PointTest.toolbar(card).getMenu().performIdentifierAction(R.id.action_add, 0);
        // Add is started for a result with request code 1 and a default bookmark. The detail holds
        // a web_4 card before the result, and once a new preview bookmark is stored and an OK
        // result arrives, the cards are reloaded and web_5 appears.
        ShadowActivity.IntentForResult add = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(1, add.requestCode);
        BookmarkItem added = new BookmarkItem();
        Icepick.restoreInstanceState(added, add.intent.getExtras());
        assertEquals("https://www.google.co.jp", added.url);
        assertTrue(PointTest.detail(activity).Cards.containsKey("web_4"));
        bookmark(1, "new", false, true);
        shadowOf(activity).receiveResult(add.intent, Activity.RESULT_OK, null);
        Host.idle(300);
        assertTrue(PointTest.detail(activity).Cards.containsKey("web_5"));
    }

    @Test
    public void aLongPressOnABookmarkOpensTheEditorAlone() throws Exception {
        bookmark(1, "tokyo", false, false);
        Activity activity = PointTest.point(1, "bookmark");
        View row = ((RecyclerView) PointTest.detail(activity).Cards.get("bookmark").getView().findViewById(R.id.recyclerView)).getChildAt(0);
        // A press held for 700 ms becomes a long press; releasing it afterwards must not also
        // count as a tap.
        FavoriteTest.touch(activity, MotionEvent.ACTION_DOWN, row, 0);
        Host.idle(700);
        FavoriteTest.touch(activity, MotionEvent.ACTION_UP, row, 0);
        Host.idle(100);
        assertEquals(BookmarkEditActivity.class.getName(), PointTest.started().getComponent().getClassName());
        // Exactly one activity start is expected: a second one, such as the web clip from a tap,
        // would make this non-null.
        assertNull(PointTest.started());
    }
}
