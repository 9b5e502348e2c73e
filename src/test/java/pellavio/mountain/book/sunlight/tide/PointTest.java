/*
 * Opens the observatory detail screen under Robolectric and checks its drawer, toolbars, favorite
 * star, map header, banner area and cards. point() writes which cards are shown into the default
 * shared preferences before starting the activity. Nothing here resets those preferences within a
 * test, so a second point() call sees what the first screen changed. The other helpers reach into
 * the screen: the detail fragment by tag, a card's toolbar, drawer items, list dialogs, snackbars
 * and started intents. browser() registers an app that answers web links and makes unresolved
 * intents fail, which the map test relies on.
 */
package pellavio.mountain.book.sunlight.tide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.navigation.NavigationView;

import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import pellavio.mountain.book.sunlight.tide.Card.CardBase;
import pellavio.mountain.book.sunlight.tide.Favorite.FavoriteTable;

@RunWith(RobolectricTestRunner.class)
public class PointTest {
    /**
     * Preference key of every card, each a boolean for whether that card is shown; point()
     * switches all of them off before switching on the ones asked for.
     */
    static final String[] CARDS = {"tide", "sea_level", "weather", "wind", "alarm", "marine", "depth", "map", "memory", "bookmark"};

    /** 観測所の画面を開く。cards を渡せばそのカードだけを表示にしておく */
    static Activity point(int id, String... cards) throws Exception {
        // With no cards given, the preferences are left as they are, so the first screen in a test
        // shows the default set that the drawer test checks.
        if (cards.length > 0) {
            android.content.SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit();
            for (String key : CARDS) edit.putBoolean(key, false);
            for (String key : cards) edit.putBoolean(key, true);
            // commit() writes synchronously, so the screen reads the new set when it starts.
            edit.commit();
        }
        Activity activity = Host.start(new Intent(RuntimeEnvironment.getApplication(), ObservatoryDetailActivity.class).putExtra("observatory_id", id));
        // Idles before returning so cards and toolbars exist when tests look them up.
        Host.idle(1500);
        return activity;
    }

    static ObservatoryDetailFragment detail(Activity activity) {
        // Found by its "detail" tag in the activity's framework fragment manager.
        return (ObservatoryDetailFragment) activity.getFragmentManager().findFragmentByTag("detail");
    }

    static Toolbar toolbar(CardBase card) {
        return card.getView().findViewById(R.id.toolbar);
    }

    /** ドロワーの項目を押す */
    static void drawer(Activity activity, int itemId) throws Exception {
        NavigationView navi = activity.findViewById(R.id.navigation);
        // Performs the menu item as a tap on the drawer would; each call toggles that card, as the
        // drawer test shows with sea_level going on and tide going off.
        navi.getMenu().performIdentifierAction(itemId, 0);
        Host.idle(300);
    }

    /** 一覧のダイアログで which 番目を選ぶ */
    static void pick(Dialog dialog, int which) throws Exception {
        // Handles both the AndroidX and the framework AlertDialog. The item view is made from the
        // adapter rather than read from the list's children, so the click works even before the
        // list is laid out.
        ListView list = dialog instanceof AlertDialog ? ((AlertDialog) dialog).getListView() : ((android.app.AlertDialog) dialog).getListView();
        list.performItemClick(list.getAdapter().getView(which, null, list), which, which);
        Host.idle(300);
    }

    /** そのスナックバーが出るまで待つ (前のものが消えてから出る) */
    static void snackbar(Activity activity, String text) throws InterruptedException {
        Host.until(() -> {
            TextView shown = activity.findViewById(com.google.android.material.R.id.snackbar_text);
            return shown != null && text.equals(shown.getText().toString());
        });
    }

    /** 端末にブラウザがある (http と https の VIEW に答える) */
    static void browser() {
        ComponentName browser = new ComponentName("com.example.browser", "com.example.browser.Main");
        // Registers a browser activity with the package manager shadow; the filter below makes it
        // answer VIEW for http and https.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(browser);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("http");
        filter.addDataScheme("https");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(browser, filter);
        // With activity checking on, starting an intent that no activity resolves fails instead of
        // being recorded; the map test relies on this when Google Maps is absent.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
    }

    /** カードの画面上の順番 */
    static int index(ObservatoryDetailFragment detail, String key) {
        // Position of a card's view among the container's children; tests compare these to check
        // where a card was inserted.
        return ((android.view.ViewGroup) detail.getView().findViewById(R.id.container)).indexOfChild(detail.Cards.get(key).getView());
    }

    static Intent started() {
        // Takes the next started intent recorded on the application and removes it, so the
        // following call sees the one after.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void drawerTogglesChooseTheCardsAndAreKept() throws Exception {
        // No cards are passed, so this screen uses the default card set.
        Activity activity = point(1);
        ObservatoryDetailFragment detail = detail(activity);
        assertTrue(detail.Cards.keySet().containsAll(java.util.Arrays.asList("tide", "weather", "wind", "alarm", "marine", "map", "bookmark")));
        assertFalse(detail.Cards.containsKey("sea_level"));
        NavigationView navi = activity.findViewById(R.id.navigation);
        assertTrue(navi.getMenu().findItem(R.id.action_card_tide).isChecked());
        assertFalse(navi.getMenu().findItem(R.id.action_card_sealevel).isChecked());

        // sea_level is switched on and tide off; sea_level must land after the tide group and
        // before the weather group.
        drawer(activity, R.id.action_card_sealevel);
        drawer(activity, R.id.action_card_tide);
        assertTrue(detail.Cards.containsKey("sea_level"));
        assertFalse(detail.Cards.containsKey("tide"));
        assertTrue(index(detail, "group_tide") < index(detail, "sea_level"));
        assertTrue(index(detail, "sea_level") < index(detail, "group_weather"));

        // 次に開いたときも同じカード
        ObservatoryDetailFragment again = detail(point(1));
        assertTrue(again.Cards.containsKey("sea_level"));
        assertFalse(again.Cards.containsKey("tide"));
        // The choice is kept in the default preferences under the card key.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("sea_level", false));
    }

    @Test
    public void favoriteStarAddsAndRemovesThePoint() throws Exception {
        Activity activity = point(2, "tide");
        View star = activity.findViewById(R.id.favoriteButton);
        assertFalse(FavoriteTable.isFavorite(activity, 2));
        // The star updates the favorites table at once, so the check runs without idling.
        star.performClick();
        assertTrue(FavoriteTable.isFavorite(activity, 2));
        snackbar(activity, "お気に入りに追加しました");
        // The short idle separates the two taps so each snackbar message can be waited for in
        // turn.
        Host.idle(100);
        star.performClick();
        assertFalse(FavoriteTable.isFavorite(activity, 2));
        snackbar(activity, "お気に入りから削除しました");
    }

    @Test
    public void aUserPointCanBeEditedAndDeleted() throws Exception {
        // 横浜の近くに作ったポイント
        int id = ObservatoryTable.insertValuesAndFavorite(RuntimeEnvironment.getApplication(),
                ObservatoryTable.createValues("磯", "いそ", new LatLng(35.40, 139.65), 12f, 0f));
        Activity activity = point(id, "tide");
        Toolbar toolbar = detail(activity)._toolbar;
        assertEquals("磯", toolbar.getTitle().toString());
        // A user-made point shows the edit action.
        assertTrue(toolbar.getMenu().findItem(R.id.action_edit).isVisible());

        toolbar.getMenu().performIdentifierAction(R.id.action_edit, 0);
        // Edit starts the custom point screen for the same id.
        Intent edit = started();
        assertEquals(ObservatoryCustomActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(id, edit.getIntExtra("observatory_id", 0));

        toolbar.getMenu().performIdentifierAction(R.id.action_delete, 0);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("このポイントを削除しますか？", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // Confirming must remove the observatory and its favorite entry and close the screen.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.idle(100);
        assertNull(Observatory.fromID(activity, id));
        assertFalse(FavoriteTable.isFavorite(activity, id));
        assertTrue(activity.isFinishing());

        // 潮位観測所は編集できない
        Toolbar station = detail(point(1, "tide"))._toolbar;
        assertFalse(station.getMenu().findItem(R.id.action_edit).isVisible());
    }

    @Test
    public void mapHeaderOpensTheMapOrTheRoute() throws Exception {
        // Installs the browser first, which also turns on activity checking, so the route choice
        // has to fall back to a page a browser can open.
        browser();
        Activity activity = point(1, "tide");
        ComponentName maps = new ComponentName("com.example.maps", "com.example.maps.Main");
        // A maps app answering geo: VIEW intents, so the first choice resolves.
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(maps);
        IntentFilter geo = new IntentFilter(Intent.ACTION_VIEW);
        geo.addCategory(Intent.CATEGORY_DEFAULT);
        geo.addDataScheme("geo");
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(maps, geo);

        activity.findViewById(R.id.mapContainer).performClick();
        pick(ShadowDialog.getLatestDialog(), 0);
        // Choice 0 opens a geo: URI with the observatory position printed to six decimals and zoom
        // 12.
        assertEquals("geo:35.650000,139.766667?&z=12.000000", started().getDataString());

        // Lets the first dialog close before the header is tapped again.
        Host.idle(100);
        activity.findViewById(R.id.mapContainer).performClick();
        // Choice 1 asks for the route.
        pick(ShadowDialog.getLatestDialog(), 1);
        // Google マップが無いのでストアのページ
        assertEquals("https://play.google.com/store/apps/details?id=com.google.android.apps.maps", started().getDataString());
    }

    @Test
    public void bannerAreaIsAddedAndTheSpotNoticeIsSent() throws Exception {
        // Sets up the web directory before the default selector is saved and wrapped.
        Host.web();
        List<URI> asked = new CopyOnWriteArrayList<>();
        ProxySelector web = ProxySelector.getDefault();
        // Wraps the default selector to record each URI it is asked about, passing every call
        // through unchanged.
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                asked.add(uri);
                return web.select(uri);
            }

            @Override
            public void connectFailed(URI uri, SocketAddress sa, IOException e) {
                web.connectFailed(uri, sa, e);
            }
        });
        try {
            Activity activity = point(1, "tide");
            // OkHttp は通知先のホストを経路に尋ねる
            Host.until(() -> asked.contains(URI.create("https://functions.example/")));

            FrameLayout ads = activity.findViewById(R.id.adViewContainer);
            // The banner area must hold the ad view as its first child.
            assertTrue(ads.getChildAt(0) instanceof AdView);
        } finally {
            // The original selector is put back even when an assertion fails, so later tests are
            // not routed through this recorder.
            ProxySelector.setDefault(web);
        }
    }

    @Test
    public void depthAndMemoryCardsJoinFromTheDrawer() throws Exception {
        Activity activity = point(1, "tide");
        ObservatoryDetailFragment detail = detail(activity);
        NavigationView navi = activity.findViewById(R.id.navigation);
        // depth and memory start switched off in this screen.
        assertFalse(navi.getMenu().findItem(R.id.action_card_depth_map).isChecked());
        assertFalse(detail.Cards.containsKey("depth") || detail.Cards.containsKey("memory"));

        drawer(activity, R.id.action_card_depth_map);
        drawer(activity, R.id.action_card_memory);
        assertEquals("水深情報", toolbar(detail.Cards.get("depth")).getTitle().toString());
        // Depth must be placed after the marine group and memory after the other group.
        assertTrue(index(detail, "group_marine") < index(detail, "depth"));
        assertTrue(index(detail, "group_other") < index(detail, "memory"));
        // 水深の地図は観測所が中心
        GoogleMap[] map = new GoogleMap[1];
        ((MapFragment) activity.getFragmentManager().findFragmentById(R.id.mapView)).getMapAsync(m -> map[0] = m);
        // The map is captured from the getMapAsync callback into a one-slot array; the idle lets
        // the callback run before the camera is read.
        Host.idle(100);
        assertEquals(Observatory.fromID(activity, 1).pos, map[0].getCameraPosition().target);
        // The camera must sit on observatory 1's position at zoom 12.
        assertEquals(12f, map[0].getCameraPosition().zoom, 0);

        // 記録に写真を加える
        Toolbar memory = toolbar(detail.Cards.get("memory"));
        assertEquals("記録", memory.getTitle().toString());
        // Adding a memory opens a dialog whose picture button starts an image picker for a result.
        memory.getMenu().performIdentifierAction(R.id.action_add, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonSelectPicture).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals("image/*", pick.intent.getType());
        // A content URI is handed back as if a photo were picked; the memory card is expected to
        // list it as its one photo.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        Host.idle(100);

        // カードを作り直しても (水深の地図も) 残る
        drawer(activity, R.id.action_card_sealevel);
        // After the sea_level toggle rebuilds the cards, depth is still present and the memory
        // card still lists the single photo.
        assertTrue(detail.Cards.containsKey("depth"));
        RecyclerView photos = detail.Cards.get("memory").getView().findViewById(R.id.recyclerView);
        assertEquals(1, photos.getAdapter().getItemCount());
        // memory must stay switched on in the preferences.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("memory", false));
    }
}
