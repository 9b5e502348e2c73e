/*
 * Drives the favorites screen under Robolectric and checks each place it reaches beyond the app:
 * the current-location row, the three JMA pages, the nowcast map and the maritime news list.
 * Answers come from what the tests set up. The geocoder shadow answers from ADDRESSES, the
 * LocationManager shadow supplies the position, and web replies are files written under the web
 * directory by host and path. Every test opens the screen through favorites(), after setUp has
 * cleared the addresses and created the database. tearDown returns the Joda clock to system time
 * after a test fixes it.
 */
package pellavio.mountain.book.sunlight.tide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import com.google.android.gms.maps.model.TileOverlay;

import org.joda.time.DateTime;
import org.joda.time.DateTimeUtils;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

import pellavio.mountain.book.sunlight.tide.Mics.MicsActivity;
import pellavio.mountain.book.sunlight.tide.Weather.WeatherMapActivity;
import pellavio.mountain.book.sunlight.tide.Weather.WeatherMapFragment;

/** What the favorites screen reaches outside: the current place, JMA pages, the nowcast map, the news. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = OutsideFavoritesTest.ShadowPlaces.class)
public class OutsideFavoritesTest {
    /** The device's geocoder, answering only the places the test gives it. */
    @Implements(Geocoder.class)
    public static class ShadowPlaces {
        /**
         * Keyed by latitude and longitude joined with a comma, as Java prints doubles, so
         * locate(35.7, 139.8) looks up "35.7,139.8", not "35.70,139.80"; each value is {admin
         * area, locality}. It is static, so setUp clears it before every test.
         */
        static final Map<String, String[]> ADDRESSES = new HashMap<>();

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            List<Address> list = new ArrayList<>();
            String[] found = ADDRESSES.get(latitude + "," + longitude);
            if (found != null) {
                Address address = new Address(Locale.JAPAN);
                address.setAdminArea(found[0]);
                address.setLocality(found[1]);
                list.add(address);
            }
            return list;
        }
    }

    /**
     * Directory from Host.web(); the place search and RSS tests write their replies into it under
     * host-and-path names.
     */
    File web;

    @Before
    public void setUp() throws Exception {
        // Runs the event bus reset shared with OutsideCardsTest before any activity is started.
        OutsideCardsTest.freshEventBus();
        ShadowPlaces.ADDRESSES.clear();
        web = Host.web();
        // Opening and closing a writable database once makes the helper create its tables before
        // the screen or the tests query observatory.
        new PellavioDBHelper(RuntimeEnvironment.getApplication()).getWritableDatabase().close();
    }

    @After
    public void tearDown() {
        // The nowcast test pins the Joda clock, and without this reset later tests would run with
        // that frozen time.
        DateTimeUtils.setCurrentMillisSystem();
    }

    /**
     * Grants both location permissions first so the app's permission check passes, then pushes the
     * position through the LocationManager shadow. Calling it again moves the device, as the
     * fallback test does.
     */
    static void locate(double latitude, double longitude) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
    }

    /** The favorites screen, once its rows are built. */
    static Activity favorites() throws Exception {
        Activity activity = Host.start(StartTest.launcher());
        Host.idle(1500);
        return activity;
    }

    /**
     * The near row is reached as the direct parent of its refresh button, so these helpers break
     * if that button is nested deeper.
     */
    static View nearRow(Activity activity) {
        return (View) activity.findViewById(R.id.imageButtonRefresh).getParent();
    }

    /**
     * The name text also carries the states the tests wait on: the tap prompt, the progress text,
     * the unknown-address text and the failure text.
     */
    static String near(Activity activity) {
        return ((TextView) nearRow(activity).findViewById(R.id.textViewName)).getText().toString();
    }

    /**
     * Opens the mode chooser from the action button and taps item choice in the latest dialog; the
     * tests use 0 for automatic and 1 for manual checking. getChildAt needs the list laid out,
     * hence the idle after opening.
     */
    static void checkMode(Activity activity, int choice) throws Exception {
        activity.findViewById(R.id.button_action).performClick();
        Host.idle(100);
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        list.performItemClick(list.getChildAt(choice), choice, choice);
        Host.idle(100);
    }

    @Test
    public void currentPlaceBecomesAPointNamedByItsAddress() throws Exception {
        // The stored key matches the located point exactly, so the geocoder answers without the
        // nearby fallback.
        ShadowPlaces.ADDRESSES.put("35.66,139.77", new String[]{"東京都", "中央区"});
        locate(35.66, 139.77);
        Activity activity = favorites();
        Host.until(() -> near(activity).equals("東京都 中央区"));
        String checked = ((TextView) nearRow(activity).findViewById(R.id.textViewLast)).getText().toString();
        // The last-check line must be the label plus an HH:MM time; the minutes are not pinned
        // because the clock is not fixed here.
        assertTrue(checked, checked.matches("確認時刻 \\d\\d:\\d\\d"));

        SQLiteDatabase db = new PellavioDBHelper(activity).getReadableDatabase();
        int id;
        // The located place must be stored as an observatory row named by its address, with the
        // tested kind code and the exact coordinates; its _id is kept to check the intent below.
        try (Cursor c = db.rawQuery("SELECT _id, kind, latitude, longitude FROM observatory WHERE name = ?", new String[]{"東京都 中央区"})) {
            assertTrue(c.moveToFirst());
            id = c.getInt(0);
            assertEquals(0x1001, c.getInt(1));
            assertEquals(35.66, c.getDouble(2), 1e-9);
            assertEquals(139.77, c.getDouble(3), 1e-9);
        }
        // Tapping the named row opens the detail screen for that stored row.
        nearRow(activity).performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(ObservatoryDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(id, open.getIntExtra("observatory_id", 0));
    }

    @Test
    public void addressFallsBackToNearbyPlacesThenToUnknown() throws Exception {
        // 端末の住所検索は現在地では何も返さず、周辺検索の2件目の場所で返す
        ShadowPlaces.ADDRESSES.put("35.7,139.8", new String[]{"東京都", "台東区"});
        // Each result in the reply holds only geometry and the overall status.
        Host.put(web, "maps.googleapis.com/maps/api/place/search/json", "{\"results\":["
                + "{\"geometry\":{\"location\":{\"lat\":35.68,\"lng\":139.78}}},"
                + "{\"geometry\":{\"location\":{\"lat\":35.7,\"lng\":139.8}}}],\"status\":\"OK\"}");
        locate(35.66, 139.77);
        Activity activity = favorites();
        Host.until(() -> near(activity).equals("東京都 台東区"));

        // Removing that reply leaves no nearby places to try, so the refresh must end at the
        // unknown-address text.
        new File(web, "maps.googleapis.com/maps/api/place/search/json").delete();
        activity.findViewById(R.id.imageButtonRefresh).performClick();
        Host.until(() -> near(activity).equals("（住所不明）"));

        // 50km以内にポイントが無い
        locate(30.0, 145.0);
        // The short idle lets the moved position arrive before the refresh is tapped.
        Host.idle(100);
        activity.findViewById(R.id.imageButtonRefresh).performClick();
        // Far from any stored point, the lookup ends in the failure text rather than the
        // unknown-address text.
        Host.until(() -> near(activity).equals("取得失敗"));
    }

    @Test
    public void manualCheckWaitsForATap() throws Exception {
        ShadowPlaces.ADDRESSES.put("35.66,139.77", new String[]{"東京都", "中央区"});
        // The mode is chosen on a first screen before any location is simulated; the second screen
        // shows that the choice was kept.
        Activity first = favorites();
        checkMode(first, 1);
        assertEquals("手動確認", ((TextView) first.findViewById(R.id.button_action)).getText().toString());

        locate(35.66, 139.77);
        Activity activity = favorites();
        assertEquals("手動確認", ((TextView) activity.findViewById(R.id.button_action)).getText().toString());
        // In manual mode the row waits with the tap prompt even though a position is available,
        // and only the tap starts the lookup.
        assertEquals("タップして確認", near(activity));
        nearRow(activity).performClick();
        Host.until(() -> near(activity).equals("東京都 中央区"));

        // 自動に戻すとすぐに確認する
        checkMode(activity, 0);
        // Checked straight after the switch, without waiting: going back to automatic starts a
        // lookup at once, shown with the (1/2) progress text.
        assertEquals("確認中（1/2）...", near(activity));
        Host.until(() -> near(activity).equals("東京都 中央区"));
    }

    @Test
    public void typhoonQuakeAndTsunamiOpenInACustomTab() throws Exception {
        Activity activity = favorites();
        // buttons and pages are parallel arrays, so entry i's button must open entry i's page.
        int[] buttons = {R.id.imageButtonTyph, R.id.imageButtonQuake, R.id.imageButtonTsunami};
        String[] pages = {"https://www.jma.go.jp/jp/typh/", "https://www.jma.go.jp/jp/quake/", "https://www.jma.go.jp/jp/tsunami/"};
        for (int i = 0; i < buttons.length; i++) {
            activity.findViewById(buttons[i]).performClick();
            Host.idle(100);
            // Each click must start an ACTION_VIEW intent carrying the Custom Tabs session extra
            // and title visibility 1, the value that asks Custom Tabs to show the page title.
            Intent tab = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, tab.getAction());
            assertEquals(pages[i], tab.getDataString());
            assertTrue(tab.hasExtra("android.support.customtabs.extra.SESSION"));
            assertEquals(1, tab.getIntExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 0));
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void nowcastMapShowsTheTimeOfItsTilesAndRefreshes() throws Exception {
        // 5分刻みの10分前の画像: 13:37 なら 13:25
        DateTimeUtils.setCurrentMillisFixed(new DateTime(2025, 6, 11, 13, 37).getMillis());
        // その時刻(UTC)の画像は全て同じ1枚
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A blank 256 by 256 PNG; its pixels are never checked, only that a tile with data gets
        // drawn.
        Bitmap.createBitmap(256, 256, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        // The file name carries the tile time in UTC, 04:25, which is nine hours behind the 13:25
        // local time the subtitle must show.
        File rain = new File(web, "www.jma.go.jp/bosai/jmatile/data/nowc/20250611042500");
        rain.getParentFile().mkdirs();
        Files.write(rain.toPath(), png.toByteArray());
        Activity activity = favorites();
        activity.findViewById(R.id.imageButtonNowcast).performClick();
        Activity map = Host.next();
        assertTrue(map instanceof WeatherMapActivity);
        Toolbar toolbar = map.findViewById(R.id.toolbar);
        assertEquals("高解像度降水ナウキャスト", toolbar.getTitle());
        Host.until(() -> "2025/06/11 13:25".equals(String.valueOf(toolbar.getSubtitle())));
        // _tiles is private, so it is read by reflection; element 1 is taken as the nowcast
        // overlay.
        Field field = WeatherMapFragment.class.getDeclaredField("_tiles");
        field.setAccessible(true);
        TileOverlay nowcast = ((List<TileOverlay>) field.get(map.getFragmentManager().findFragmentById(R.id.container))).get(1);
        // Waits until that overlay has drawn a tile holding image data, which can only come from
        // the file written above.
        Host.until(() -> nowcast.getDrawnTile() != null && nowcast.getDrawnTile().data != null);

        // Five minutes later: 13:42 less 10 minutes is 13:32, and flooring to the 5-minute step
        // gives 13:30, so the refresh must move the subtitle on by one step.
        DateTimeUtils.setCurrentMillisFixed(new DateTime(2025, 6, 11, 13, 42).getMillis());
        toolbar.getMenu().performIdentifierAction(R.id.action_refresh, 0);
        Host.until(() -> "2025/06/11 13:30".equals(String.valueOf(toolbar.getSubtitle())));

        toolbar.getMenu().performIdentifierAction(R.id.action_help, 0);
        Host.idle(100);
        AlertDialog help = (AlertDialog) ShadowDialog.getLatestDialog();
        // Only the opening words of the help text are compared.
        assertTrue(((TextView) help.findViewById(android.R.id.message)).getText().toString().startsWith("気象庁が降水域の分布を"));
    }

    @Test
    public void maritimeNewsListsTheFeedAndOpensAnItem() throws Exception {
        // A three-item RSS feed served from the news host; the third item has no pubDate.
        Host.put(web, "www6.kaiho.mlit.go.jp/rss.xml", "<?xml version=\"1.0\" encoding=\"UTF-8\"?><rss version=\"2.0\"><channel>"
                + "<title>海の安全情報</title><link>https://www6.kaiho.mlit.go.jp/</link>"
                + "<item><title>航行警報 東京湾</title><link>https://www6.kaiho.mlit.go.jp/a.html</link><category>航行警報</category><pubDate>Wed, 11 Jun 2025 04:30:00 GMT</pubDate></item>"
                + "<item><title>気象警報 相模湾</title><link>https://www6.kaiho.mlit.go.jp/b.html</link><category>気象警報</category><pubDate>Tue, 10 Jun 2025 23:05:00 GMT</pubDate></item>"
                + "<item><title>灯台 消灯</title><link>https://www6.kaiho.mlit.go.jp/c.html</link><category>灯台</category></item>"
                + "</channel></rss>");
        Activity activity = favorites();
        activity.findViewById(R.id.imageButtonMics).performClick();
        Activity news = Host.next();
        assertTrue(news instanceof MicsActivity);
        RecyclerView list = news.findViewById(R.id.recyclerView);
        // All three items must be bound as rows, the dateless one included.
        Host.until(() -> list.getChildCount() == 3);
        // 日付の無い項目
        assertEquals("????/??/??(?) ??:??", ((TextView) list.getChildAt(2).findViewById(R.id.textViewDate)).getText().toString());

        View second = list.getChildAt(1);
        assertEquals("気象警報 相模湾", ((TextView) second.findViewById(R.id.textViewTitle)).getText().toString());
        assertEquals("気象警報", ((TextView) second.findViewById(R.id.textViewCategory)).getText().toString());
        String date = ((TextView) second.findViewById(R.id.textViewDate)).getText().toString();
        // The second item, at 23:05 GMT, shows as 08:05 on the next day in local time; the day of
        // the week between the parentheses is not checked.
        assertTrue(date, date.startsWith("2025/06/11(") && date.endsWith(") 08:05"));

        second.performClick();
        Intent tab = shadowOf(news).getNextStartedActivity();
        // Tapping a row opens that item's own link, again in a Custom Tab.
        assertEquals("https://www6.kaiho.mlit.go.jp/b.html", tab.getDataString());
        assertTrue(tab.hasExtra("android.support.customtabs.extra.SESSION"));
    }
}
