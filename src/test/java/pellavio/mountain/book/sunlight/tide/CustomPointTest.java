/*
 * Tests creating and editing a user point: the name and reading are typed, the place is chosen on
 * the map picker screen, and OK writes the point with its favorite entry. points() dumps every row
 * of kind 4097 with its favorite priority as name, reading, kind, latitude, longitude and
 * priority, and each test ends by comparing that text. The picker's result is handed back to the
 * editor by hand, because the two activities are started separately.
 */
package pellavio.mountain.book.sunlight.tide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CustomPointTest {
    static String points() {
        StringBuilder sb = new StringBuilder();
        // The left join keeps a point that has no favorite row; its priority then prints as null.
        try (Cursor c = new PellavioDBHelper(RuntimeEnvironment.getApplication()).getReadableDatabase().rawQuery(
                "SELECT o.name, o.reading, o.kind, o.latitude, o.longitude, f.priority FROM observatory o"
                        + " LEFT JOIN favorite f ON f.observatory_id = o._id WHERE o.kind = 4097 ORDER BY o._id", null)) {
            while (c.moveToNext()) {
                sb.append(String.format("%s,%s,%d,%.2f,%.2f,%s;", c.getString(0), c.getString(1), c.getInt(2),
                        c.getDouble(3), c.getDouble(4), c.getString(5)));
            }
        }
        return sb.toString();
    }

    static void type(Activity activity, String name, String reading) {
        ((EditText) activity.findViewById(R.id.editTextName)).setText(name);
        ((EditText) activity.findViewById(R.id.editTextReading)).setText(reading);
    }

    static String snack(Activity activity) {
        return ((TextView) activity.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString();
    }

    @Test
    public void aNewPointPlacedOnTheMapIsSavedAsAFavorite() throws Exception {
        FavoriteTest.favorites(1);
        Activity custom = Host.start(ObservatoryCustomActivity.class);
        type(custom, "赤灯台", "あかとうだい");
        // 場所が未定では保存しない
        custom.findViewById(R.id.buttonOK).performClick();
        Host.idle(100);
        // OK before a place is chosen is refused with the same message as an empty field.
        assertEquals("未入力の項目があります", snack(custom));
        assertFalse(custom.isFinishing());

        custom.findViewById(R.id.buttonSelectMap).performClick();
        Intent pick = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SelectMapActivity.class.getName(), pick.getComponent().getClassName());
        // The picker is started by hand from the intent the editor sent.
        Activity place = Host.start(pick);
        GoogleMap map = SelectPointTest.map(place);
        assertEquals("ロングタップで場所決定", ((TextView) place.findViewById(R.id.textViewHint)).getText().toString());
        // A long press on the map drops a marker titled 新しいポイント with its info window already open.
        map.longClick(new LatLng(35.3, 139.5));
        Marker marker = SelectPointTest.marker(map, "新しいポイント");
        assertTrue(marker.isInfoWindowShown());
        // 検索した場所に置き直すと、印はその一つだけ
        place.findViewById(R.id.fab_search).performClick();
        shadowOf(place).receiveResult(SelectPointTest.next(), Activity.RESULT_OK, new Intent()
                .putExtra("place_name", "江の島").putExtra("place_latitude", 35.30).putExtra("place_longitude", 139.48));
        Host.idle(100);
        // The search result replaces the long-press marker instead of adding a second one, so the
        // old marker is gone and the new one is looked up again.
        assertFalse(SelectPointTest.markers(map).contains(marker));
        marker = SelectPointTest.marker(map, "新しいポイント");
        // Tapping the info window accepts the place and closes the picker.
        map.clickInfoWindow(marker);
        assertTrue(place.isFinishing());
        // The picker's result code and intent are passed to the editor under the intent the editor
        // started.
        shadowOf(custom).receiveResult(pick, shadowOf(place).getResultCode(), shadowOf(place).getResultIntent());
        Host.idle(100);

        custom.findViewById(R.id.buttonOK).performClick();
        assertTrue(custom.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(custom).getResultCode());
        // The saved place is the searched 35.30, 139.48, not the long-pressed point; the priority
        // is 2 here, against 1 in the next test, where favorites() is called with no argument.
        assertEquals("赤灯台,あかとうだい,4097,35.30,139.48,2;", points());
    }

    @Test
    public void anEditedPointKeepsItsRowAndItsPlaceUnlessMoved() throws Exception {
        FavoriteTest.favorites();
        int id = ObservatoryTable.insertValuesAndFavorite(RuntimeEnvironment.getApplication(),
                ObservatoryTable.createValues("堤防", "ていぼう", new LatLng(35.6, 139.8), 12f, 0f));
        Activity custom = Host.start(new Intent(RuntimeEnvironment.getApplication(), ObservatoryCustomActivity.class).putExtra("observatory_id", id));
        // Opening with an existing id fills the fields from that row.
        assertEquals("堤防", ((EditText) custom.findViewById(R.id.editTextName)).getText().toString());
        type(custom, "北堤防", "");
        custom.findViewById(R.id.buttonOK).performClick();
        Host.idle(100);
        // A blank reading blocks OK just as a missing place does.
        assertEquals("未入力の項目があります", snack(custom));

        // 地図は今の場所に印を置いて開く。そのまま決めると場所は変わらない
        custom.findViewById(R.id.buttonSelectMap).performClick();
        Intent pick = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity place = Host.start(pick);
        GoogleMap map = SelectPointTest.map(place);
        // Accepting the marker the picker opened with gives back the stored place, so 35.60,
        // 139.80 are kept.
        map.clickInfoWindow(SelectPointTest.marker(map, "新しいポイント"));
        shadowOf(custom).receiveResult(pick, shadowOf(place).getResultCode(), shadowOf(place).getResultIntent());
        Host.idle(100);
        type(custom, "北堤防", "きたていぼう");
        custom.findViewById(R.id.buttonOK).performClick();
        assertTrue(custom.isFinishing());
        assertEquals("北堤防,きたていぼう,4097,35.60,139.80,1;", points());

        // 消えたポイントの編集は空の欄で開く
        custom = Host.start(new Intent(RuntimeEnvironment.getApplication(), ObservatoryCustomActivity.class).putExtra("observatory_id", id + 1));
        // id + 1 has no row here, and the editor opens with empty fields.
        assertEquals("", ((EditText) custom.findViewById(R.id.editTextName)).getText().toString());
    }
}
