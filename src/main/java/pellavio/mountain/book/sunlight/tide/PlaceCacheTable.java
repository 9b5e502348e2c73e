/*
 * SQLite table that caches, per kind, a replacement coordinate for an origin coordinate. add
 * stores one origin-to-replacement pair and returns the new row ID. get looks up an exact kind and
 * origin match and returns the replacement, or null when there is none. Each call opens and closes
 * its own PellavioDBHelper, so no connection is shared between calls.
 */
package pellavio.mountain.book.sunlight.tide;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.gms.maps.model.LatLng;

public class PlaceCacheTable {
    public static final String TABLE = "place_cache";

    public static class Columns {
        public static final String ID = "_id";
        public static final String KIND = "kind";
        public static final String ORG_LAT = "origin_lat";
        public static final String ORG_LON = "origin_lon";
        public static final String CHG_LAT = "change_lat";
        public static final String CHG_LON = "change_lon";
    }

    public static class Kinds {
        /**
         * Kinds keep alarm and WWO entries apart, so the same origin can hold one replacement per
         * kind.
         */
        public final static int ALARM = 1;
        public final static int WWO = 2;
    }

    private static final String CREATE_TABLE =
            "CREATE TABLE " + TABLE + "(" +
                    Columns.ID + " INTEGER PRIMARY KEY AUTOINCREMENT," +
                    Columns.KIND + " INTEGER not null," +
                    Columns.ORG_LAT + " REAL not null," +
                    Columns.ORG_LON + " REAL not null," +
                    Columns.CHG_LAT + " REAL not null," +
                    Columns.CHG_LON + " REAL not null" +
                    ")";

    public static void onCreate(final Context c, SQLiteDatabase db) {
        db.execSQL(CREATE_TABLE);
    }

    public static void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Databases at version 35 or below had no such table, so it is created.
        if (oldVersion <= 35) {
            db.execSQL(CREATE_TABLE);
        }

        // Any version below 41 drops and rebuilds the table, emptying it. For example, oldVersion
        // 30 passes both checks: it creates the table, then drops and recreates it.
        if (oldVersion < 41) {
            // テーブルをいったんDROPして作り直す
            db.execSQL("DROP TABLE IF EXISTS " + TABLE + ";");
            db.execSQL(CREATE_TABLE);
        }
    }

    // データの保存
    public static long add(final Context context, int kind, LatLng org, LatLng chg) {
        // 保存するキーと値のペアをValuesに入れる
        ContentValues values = new ContentValues();
        values.put(Columns.KIND, kind);
        values.put(Columns.ORG_LAT, org.latitude);
        values.put(Columns.ORG_LON, org.longitude);
        values.put(Columns.CHG_LAT, chg.latitude);
        values.put(Columns.CHG_LON, chg.longitude);

        // DBに挿入
        PellavioDBHelper helper = new PellavioDBHelper(context);
        SQLiteDatabase db = helper.getWritableDatabase();
        // Android's insert returns -1 instead of an ID when the row cannot be written.
        long id = db.insert(TABLE, null, values);
        db.close();
        helper.close();
        return id;
    }

    public static LatLng get(final Context context, int kind, LatLng org) {
        PellavioDBHelper helper = new PellavioDBHelper(context);
        SQLiteDatabase db = helper.getReadableDatabase();
        // Only an exact match of kind and both origin values hits, with the numbers passed as
        // their Java text form. A nearby but unequal origin finds nothing.
        Cursor c = db.query(PlaceCacheTable.TABLE, null, PlaceCacheTable.Columns.KIND + "=? AND "
                        + PlaceCacheTable.Columns.ORG_LAT + "=? AND "
                        + PlaceCacheTable.Columns.ORG_LON + "=?",
                new String[]{"" + kind, "" + org.latitude, "" + org.longitude},
                null, null, null, null);
        LatLng rtn = null;
        // When several rows match, only the first is used; with no match rtn stays null.
        if (c != null && c.moveToFirst()) {
            rtn = new LatLng(c.getDouble(c.getColumnIndex(PlaceCacheTable.Columns.CHG_LAT)),
                        c.getDouble(c.getColumnIndex(PlaceCacheTable.Columns.CHG_LON)));
        }
        if (c != null) {
            c.close();
        }
        db.close();  // データベースを閉じる
        helper.close();
        return rtn;
    }
}
