/*
 * Defines the SQLite table that links photo URIs to an observatory ID and inserts rows into it.
 * onCreate runs the schema SQL on the database it is given. add opens its own helper and writable
 * database on each call and closes both in finally, so callers hold no connection. Insert errors
 * are printed and swallowed, and onUpgrade does nothing, so a version change keeps the table as it
 * is.
 */
package pellavio.mountain.book.sunlight.tide.Memory;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import pellavio.mountain.book.sunlight.tide.PellavioDBHelper;

/**
 * 写真DB
 */
public class MemoryTable {

    /**
     * create sql
     */
    private static final String CREATE_TABLE =
            "CREATE TABLE " + MemoryTable.TABLE + "("
                    + MemoryTable.Columns.ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                    + Columns.ObservatoryID + " INTEGER not null,"
                    + Columns.Uri + " TEXT"
                    + " not null"
                    + ");";

    /**
     * CREATE_TABLE uses this constant before its declaration, which works because a compile-time
     * String constant is inlined.
     */
    public static final String TABLE = "memory";

    public static class Columns {

        public static final String ID = "_id";

        public static final String Uri = "uri";

        public static final String ObservatoryID = "observatory_id";
    }

    /**
     * create table
     */
    public static void onCreate(final Context context, final SQLiteDatabase db) {
        db.execSQL(CREATE_TABLE);
    }

    /**
     * add
     */
    public static void add(Context context, MemoryInfo info) {
        SQLiteDatabase db = null;
        PellavioDBHelper helper = null;
        try {
            helper = new PellavioDBHelper(context);
            db = helper.getWritableDatabase();
            final ContentValues values = new ContentValues();

            // Both columns are declared not null, so a null uri makes the insert fail, and insert
            // reports that by returning -1 rather than by throwing.
            values.put(Columns.ObservatoryID, info.observatoryID);
            values.put(Columns.Uri, info.uri);

            db.insert(TABLE, null, values);

        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            // The database is closed before the helper that opened it.
            if (db != null) {
                db.close();
            }

            if (helper != null) {
                helper.close();
            }
        }
    }

    /**
     * set new version
     */
    public static void onUpgrade(final SQLiteDatabase db, final int oldVerson, final int newVersion) {

    }
}
