/*
 * Checks the SQLite database helper: the first open fills the observatory, tidal and amedas tables
 * from the app's assets, and the expire cache returns a value only before its expiry time, keeping
 * only unexpired rows after a clear.
 */
package pellavio.mountain.book.sunlight.tide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sunlight.book.mountain.common.ExpireCacheTable;

@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {
    /**
     * Returns the first column of the first row, meant for single count(*) queries.
     */
    static long count(SQLiteDatabase db, String sql, String... args) {
        try (Cursor c = db.rawQuery(sql, args)) {
            c.moveToFirst();
            return c.getLong(0);
        }
    }

    @Test
    public void firstOpenMakesTheDatabaseFromTheAssets() {
        SQLiteDatabase db = new PellavioDBHelper(RuntimeEnvironment.getApplication()).getReadableDatabase();
        assertEquals(8, count(db, "SELECT count(*) FROM observatory"));
        try (Cursor c = db.rawQuery("SELECT * FROM observatory WHERE name = '東京'", null)) {
            c.moveToFirst();
            assertEquals("とうきょう", c.getString(c.getColumnIndex("reading")));
            assertEquals("東京都", c.getString(c.getColumnIndex("region")));
            // TD2 の 35.39 は 35度39分
            assertEquals(35.65, c.getDouble(c.getColumnIndex("latitude")), 1e-9);
            assertEquals(113, c.getDouble(c.getColumnIndex("level")), 1e-9);
        }
        // Tokyo has eight tidal constituent rows, and the M2 row holds the amplitude 49.7 that the
        // sea-level card test relies on.
        assertEquals(8, count(db, "SELECT count(*) FROM tidal t JOIN observatory o ON t.observatory_id = o._id WHERE o.name = '東京'"));
        assertEquals(1, count(db, "SELECT count(*) FROM tidal WHERE symbol = 'M2' AND amp = 49.7 AND ret = 154.6"));
        assertEquals(9, count(db, "SELECT count(*) FROM amedas"));
        // The amedas latitude is stored in decimal degrees: 35 + 41.5/60 ≈ 35.6917.
        assertEquals(1, count(db, "SELECT count(*) FROM amedas WHERE placecode = 44132 AND abs(latitude - (35 + 41.5 / 60)) < 1e-9"));
    }

    @Test
    public void expireCacheGivesAValueUntilItsExpiry() {
        SQLiteDatabase db = new PellavioDBHelper(RuntimeEnvironment.getApplication()).getWritableDatabase();
        long now = DateTime.now().getMillis();
        // The same key k is stored under two different first arguments, 1 and 2, so they are
        // separate entries: one expires in a minute and the other expired a millisecond ago.
        ExpireCacheTable.add(db, 1, now + 60000, "k", "new");
        ExpireCacheTable.add(db, 2, now - 1, "k", "old");
        assertEquals("new", ExpireCacheTable.get(db, 1, "k"));
        assertNull(ExpireCacheTable.get(db, 2, "k"));
        assertNull(ExpireCacheTable.get(db, 1, "other"));
        ExpireCacheTable.oldCacheClear(db);
        // Clearing removes the expired row and keeps the live one.
        assertEquals(1, count(db, "SELECT count(*) FROM expire_cache"));
    }
}
