/*
 * Robolectric tests of the station-picking screen, driven through both its map and its region
 * list. The static helpers reach into the live map: map() waits for the nested map fragment's
 * async callback, markers() reads the map's private marker list, visible() and marker() filter
 * that list, and moveTo() sets the camera and then runs the main looper. Each test first seeds
 * data with FavoriteTest.favorites(), starts the activity through Host, and then checks what is on
 * screen, the activities started and the saved preferences. The "observatory_select_mode"
 * preference is shared between the tests' steps: list mode stores 2 and switching back to the map
 * stores 1.
 */
package pellavio.mountain.book.sunlight.tide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import pellavio.mountain.book.sunlight.tide.SelectPoint.ObservatoryListFragment;
import pellavio.mountain.book.sunlight.tide.SelectPoint.ObservatoryMapFragment;
import pellavio.mountain.book.sunlight.tide.SelectPoint.ObservatorySelectActivity;

@RunWith(RobolectricTestRunner.class)
public class SelectPointTest {
    /** The map that the screen's map fragment shows. */
    static GoogleMap map(Activity activity) throws Exception {
        // The screen's current fragment sits in R.id.container, and the map fragment is nested
        // inside it, so it is looked up through that fragment's child manager rather than the
        // activity's.
        Fragment shown = activity.getFragmentManager().findFragmentById(R.id.container);
        MapFragment view = (MapFragment) shown.getChildFragmentManager().findFragmentById(R.id.mapView);
        // A one-element array lets the lambda hand the map out, because a lambda may only capture
        // effectively final locals.
        GoogleMap[] map = new GoogleMap[1];
        view.getMapAsync(m -> map[0] = m);
        // Idling gives the async callback its turn on the main looper; if it has not run, map[0]
        // is still null and null is returned.
        Host.idle(100);
        return map[0];
    }

    /** The markers on the map (the stand-in's own list). */
    @SuppressWarnings("unchecked")
    static List<Marker> markers(GoogleMap map) throws Exception {
        // The list is read from the private field "_markers" by reflection, so renaming that field
        // makes getDeclaredField throw NoSuchFieldException.
        Field field = GoogleMap.class.getDeclaredField("_markers");
        field.setAccessible(true);
        return (List<Marker>) field.get(map);
    }

    /**
     * Hidden markers stay in the list, so the test sees 8 markers throughout while only the
     * visible titles change with zoom; the titles come back in list order.
     */
    static List<String> visible(GoogleMap map) throws Exception {
        List<String> titles = new ArrayList<>();
        for (Marker m : markers(map)) if (m.isVisible()) titles.add(m.getTitle());
        return titles;
    }

    /**
     * Matches on the exact title and returns the first hit, or null when no marker has it.
     */
    static Marker marker(GoogleMap map, String title) throws Exception {
        for (Marker m : markers(map)) if (title.equals(m.getTitle())) return m;
        return null;
    }

    /**
     * A full CameraPosition moves target and zoom in one step; idling afterwards lets the screen
     * react to the move before the caller reads marker visibility.
     */
    static void moveTo(GoogleMap map, double lat, double lon, float zoom) throws Exception {
        map.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder().target(new LatLng(lat, lon)).zoom(zoom).build()));
        Host.idle(100);
    }

    /**
     * Each call consumes one recorded activity start of the application, so calls must follow the
     * starts in the same order.
     */
    static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * The markers are hidden until zoomed in: none show at start, only Tokyo's shows at zoom 11
     * over (35.65, 139.77), and none show again at 6.9, so the cut-off lies between those zooms.
     */
    @Test
    public void theMapShowsTheStationsInViewWhenZoomedIn() throws Exception {
        FavoriteTest.favorites();
        Activity select = Host.start(ObservatorySelectActivity.class);
        GoogleMap map = map(select);
        assertEquals("拡大してポイントを探そう", ((TextView) select.findViewById(R.id.textViewHint)).getText().toString());
        assertEquals(8, markers(map).size());
        assertTrue(visible(map).isEmpty());
        moveTo(map, 35.65, 139.77, 11);
        assertEquals("[東京（とうきょう）]", visible(map).toString());
        // 広域では隠れる
        moveTo(map, 35.65, 139.77, 6.9f);
        assertTrue(visible(map).isEmpty());

        moveTo(map, 35.65, 139.77, 11);
        map.clickInfoWindow(marker(map, "東京（とうきょう）"));
        Intent point = next();
        assertEquals(ObservatoryDetailActivity.class.getName(), point.getComponent().getClassName());
        // Observatory 1 is Tokyo, the station whose info window was clicked.
        assertEquals(1, point.getIntExtra("observatory_id", -1));

        select.findViewById(R.id.fab_map).performClick();
        Host.idle(100);
        ListView types = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals("衛星写真", ((TextView) types.getChildAt(1)).getText().toString());
        // Row 1 is passed as both position and id, matching the satellite entry checked just
        // above.
        types.performItemClick(types.getChildAt(1), 1, 1);
        assertEquals(GoogleMap.MAP_TYPE_SATELLITE, map.getMapType());
        // The choice is applied to the map and also stored as the int constant under "map_type";
        // the default 0 only shows up if nothing was saved.
        assertEquals(GoogleMap.MAP_TYPE_SATELLITE, PreferenceManager.getDefaultSharedPreferences(select).getInt("map_type", 0));

        // 場所の検索結果へ地図が動く
        select.findViewById(R.id.fab_search).performClick();
        // The search screen's start intent is captured so it can be answered: receiveResult
        // delivers the place name and coordinates as that screen's result.
        Intent search = next();
        shadowOf(select).receiveResult(search, Activity.RESULT_OK, new Intent()
                .putExtra("place_name", "大阪城").putExtra("place_latitude", 34.6873).putExtra("place_longitude", 135.5262));
        Host.idle(100);
        assertEquals(new LatLng(34.6873, 135.5262), map.getCameraPosition().target);
        // A search result moves the camera to exactly the returned coordinates at zoom 10, close
        // enough for the Osaka marker to show and Tokyo's to drop out of view.
        assertEquals(10f, map.getCameraPosition().zoom, 0);
        assertTrue(visible(map).contains("大阪（おおさか）"));
        assertTrue(!visible(map).contains("東京（とうきょう）"));
    }

    /** Taps the row of the region list that reads so. */
    static void choose(Activity activity, String name) throws Exception {
        ListView regions = activity.findViewById(R.id.listView);
        for (int i = 0; i < regions.getChildCount(); i++) {
            if (((TextView) regions.getChildAt(i)).getText().toString().equals(name)) {
                regions.performItemClick(regions.getChildAt(i), i, i);
                // The half second lets the next list replace this one before the caller looks at
                // the screen.
                Host.idle(500);
                return;
            }
        }
        throw new AssertionError(name);
    }

    /** The station names that the station list shows. */
    static String stations(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            sb.append(((TextView) list.getChildAt(i).findViewById(R.id.textViewName)).getText()).append(';');
        }
        return sb.toString();
    }

    /**
     * The list path goes region, then prefecture, then station; tapping the station opens its
     * detail with id 1, and switching back to the map centres on that prefecture.
     */
    @Test
    public void theRegionListLeadsToAStationAndTheMapOpensWhereItWas() throws Exception {
        FavoriteTest.favorites();
        Activity select = Host.start(ObservatorySelectActivity.class);
        shadowOf(select).clickMenuItem(R.id.action_view_list);
        Host.idle(500);
        // Choosing the list view stores mode 2 at once.
        assertEquals(2, PreferenceManager.getDefaultSharedPreferences(select).getInt("observatory_select_mode", 0));
        choose(select, "関東地方");
        choose(select, "東京都");
        assertEquals("東京;", stations(select));
        RecyclerView list = select.findViewById(R.id.recyclerView);
        list.getChildAt(0).performClick();
        Intent point = next();
        assertEquals(ObservatoryDetailActivity.class.getName(), point.getComponent().getClassName());
        assertEquals(1, point.getIntExtra("observatory_id", -1));

        // 地図に切り替えると東京都のあたりが出る
        shadowOf(select).clickMenuItem(R.id.action_view_map);
        Host.idle(500);
        GoogleMap map = map(select);
        // The camera lands on the position stored in RegionContent for the last chosen prefecture,
        // at zoom 9.
        assertEquals(RegionContent.ITEM_MAP_NAME.get("東京都").getPosition(), map.getCameraPosition().target);
        assertEquals(9f, map.getCameraPosition().zoom, 0);
        assertTrue(visible(map).contains("東京（とうきょう）"));
        assertEquals(1, PreferenceManager.getDefaultSharedPreferences(select).getInt("observatory_select_mode", 0));
    }

    @Test
    public void aRegionOfOnePrefectureListsItsStationsAndAnEmptyOneSaysSo() throws Exception {
        FavoriteTest.favorites();
        // Setting mode 2 before the start makes the screen open on the region list; commit()
        // writes synchronously, so the value is in place when the activity reads it.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putInt("observatory_select_mode", 2).commit();
        Activity select = Host.start(ObservatorySelectActivity.class);
        choose(select, "北海道地方");
        // The Hokkaido region goes straight to its station list, with no prefecture step in
        // between.
        assertEquals("函館;", stations(select));
        // Back leaves Hokkaido's station list for the region list, where choose can find the next
        // region.
        select.onBackPressed();
        Host.idle(500);
        choose(select, "東北地方");
        choose(select, "青森県");
        assertEquals("", stations(select));
        // Aomori has no stations, so the row list is empty and the empty-text view is shown
        // instead.
        assertEquals(android.view.View.VISIBLE, select.findViewById(R.id.textViewEmpty).getVisibility());
        // 戻るたびに一つ上の一覧へ、全国の次は画面を閉じる
        select.onBackPressed();
        Host.idle(500);
        select.onBackPressed();
        Host.idle(500);
        // Two backs lead from the station list, through the prefecture list, to the region list,
        // whose first row is Hokkaido.
        assertEquals("北海道地方", ((TextView) ((ListView) select.findViewById(R.id.listView)).getChildAt(0)).getText().toString());
        select.onBackPressed();
        assertTrue(select.isFinishing());
    }
}
