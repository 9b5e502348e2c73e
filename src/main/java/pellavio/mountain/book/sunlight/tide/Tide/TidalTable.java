/*
 * Defines the SQLite table "tidal", with one row per observatory and constituent symbol holding
 * amp and ret. Every column except the autoincrement _id is declared not null. onCreate runs the
 * CREATE statement, and onUpgrade makes no schema change.
 */
package pellavio.mountain.book.sunlight.tide.Tide;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public class TidalTable {
    
    public static class Columns {
        public static final String ID = "_id";
        public static final String ObservatoryID = "observatory_id";
        public static final String Symbol = "symbol";
        public static final String Amp = "amp";
        public static final String Ret = "ret";
    }
    
    public static final String TABLE = "tidal";
    
    /**
     * The _id name matches the key column that Android cursor adapters look for.
     */
    private static final String CREATE_TABLE =
            "CREATE TABLE " + TABLE + "("
                    + Columns.ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                    + Columns.ObservatoryID + " INTEGER not null,"
                    + Columns.Symbol + " TEXT not null,"
                    + Columns.Amp + " REAL not null,"
                    + Columns.Ret + " REAL not null);";

    /**
     * The statement has no IF NOT EXISTS, so it fails if the table is already present; it belongs
     * in the database's first-creation path.
     */
    public static void onCreate(Context context, SQLiteDatabase database) {

        database.execSQL(CREATE_TABLE);
    }

    public static void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {

    }

}
