/*
 * SQLite helper for a key/value cache whose rows carry a kind and an expiry in epoch milliseconds.
 * onCreate and onUpgrade run the same CREATE TABLE IF NOT EXISTS, so either one can run on any
 * database. add replaces the row for a kind and key, get returns a value only until it expires,
 * and oldCacheClear deletes the rest.
 */
package sunlight.book.mountain.common;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.joda.time.DateTime;

/**
 * Key/value cache with an expiry time, kept separately for each kind.
 */
public class ExpireCacheTable {
    public static final String TABLE = "expire_cache";

    public static class Columns {
        public static final String ID = "_id";
        public static final String KIND = "kind";
        public static final String KEY = "cache_key";
        public static final String VALUE = "value";
        public static final String EXPIRE = "expire";
    }

    /**
     * No unique constraint covers kind and key; add keeps each pair single by deleting before it
     * inserts.
     */
    private static final String CREATE_TABLE =
            "CREATE TABLE IF NOT EXISTS " + TABLE + "(" +
                    Columns.ID + " INTEGER PRIMARY KEY AUTOINCREMENT," +
                    Columns.KIND + " INTEGER not null," +
                    Columns.KEY + " TEXT not null," +
                    Columns.VALUE + " TEXT not null," +
                    Columns.EXPIRE + " INTEGER not null" +
                    ")";

    public static void onCreate(final Context c, SQLiteDatabase db) {
        db.execSQL(CREATE_TABLE);
    }

    public static void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Databases made before this table get it here.
        db.execSQL(CREATE_TABLE);
    }

    // 期限内の値。無ければnull
    public static String get(SQLiteDatabase db, int kind, String key) {
        Cursor c = db.query(TABLE, new String[]{Columns.VALUE},
                Columns.KIND + "=? AND " + Columns.KEY + "=? AND " + Columns.EXPIRE + ">=?",
                new String[]{"" + kind, key, "" + DateTime.now().getMillis()},
                null, null, Columns.EXPIRE + " DESC", "1");
        String rtn = null;
        if (c.moveToFirst()) {
            rtn = c.getString(0);
        }
        c.close();
        return rtn;
    }

    // 値の保存。同じキーの値は置き換える
    public static void add(SQLiteDatabase db, int kind, long expire, String key, String value) {
        db.delete(TABLE, Columns.KIND + "=? AND " + Columns.KEY + "=?", new String[]{"" + kind, key});
        ContentValues values = new ContentValues();
        values.put(Columns.KIND, kind);
        values.put(Columns.KEY, key);
        values.put(Columns.VALUE, value);
        values.put(Columns.EXPIRE, expire);
        db.insert(TABLE, null, values);
    }

    // 期限切れの削除
    public static void oldCacheClear(SQLiteDatabase db) {
        // Strictly earlier than now, which matches get's >=: a row expiring exactly now is still
        // readable and is not deleted.
        db.delete(TABLE, Columns.EXPIRE + " < ?", new String[]{"" + DateTime.now().getMillis()});
    }
}
