/*
 * Creates, migrates and checks the app's SQLite database file "pellavio.db" at schema version 68.
 * On a fresh install SQLiteOpenHelper calls onCreate, which hands the database to each table class
 * in turn to build its tables. On an install with an older stored version it calls onUpgrade
 * instead, which first runs the version-gated steps written inline here and then passes both
 * versions to every table class's own onUpgrade. The static isDbCreated opens an existing file
 * directly, without the helper, and runs onCheck on it.
 */
package pellavio.mountain.book.sunlight.tide;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import pellavio.mountain.book.sunlight.tide.Bookmark.BookmarkTable;
import pellavio.mountain.book.sunlight.tide.Favorite.FavoriteTable;
import pellavio.mountain.book.sunlight.tide.Memory.MemoryTable;
import pellavio.mountain.book.sunlight.tide.Tide.TidalTable;
import pellavio.mountain.book.sunlight.tide.Weather.WeatherTable;

import sunlight.book.mountain.common.AMeDAS.AmedasTable;
import sunlight.book.mountain.common.ExpireCacheTable;

public class PellavioDBHelper extends SQLiteOpenHelper {
    /**
     * Raising this makes SQLiteOpenHelper call onUpgrade on existing installs, with their stored
     * number as oldVersion and this value as newVersion.
     */
    private static final int DB_VERSION = 68;
    private static final String DATABASE_NAME = "pellavio.db";
    private Context _context;

    public PellavioDBHelper(Context context) {
        super(context, DATABASE_NAME, null, DB_VERSION);
        _context = context;
    }

    /**
     * Returns true only when the file exists and openDatabase returned a handle. If openDatabase
     * throws, the reference stays null and the result is false. If onCheck throws after a
     * successful open, the handle is closed but the reference is still set, so the result is true.
     */
    static public boolean isDbCreated(Context context) {
        String filePath = context.getDatabasePath(DATABASE_NAME).getPath();
        SQLiteDatabase pellavioDb = null;
        if (context.getDatabasePath(DATABASE_NAME).exists()) {
            try {
                pellavioDb = SQLiteDatabase.openDatabase(filePath, null, SQLiteDatabase.OPEN_READWRITE);
                onCheck(pellavioDb);
                pellavioDb.close();
            } catch (SQLiteException e) {
                e.printStackTrace();
                // Closes the handle on the failure path when the open itself had succeeded before
                // onCheck threw.
                if (pellavioDb != null) pellavioDb.close();
            }
        }
        // A non-null reference only shows that the open succeeded; the handle has already been
        // closed by this point.
        return (pellavioDb != null);
    }

    static void onCheck(SQLiteDatabase db) {
        ExpireCacheTable.oldCacheClear(db);
    }

    /**
     * A fresh install reaches only this method, never onUpgrade, so each table class's onCreate
     * must build its table in the current schema without the inline upgrade steps below.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        TidalTable.onCreate(_context, db);
        ObservatoryTable.onCreate(_context, db);
        FavoriteTable.onCreate(_context, db);
        WeatherTable.onCreate(_context, db);
        MemoryTable.onCreate(_context, db);
        AmedasTable.onCreate(_context, db);
        BookmarkTable.onCreate(_context, db);
        PlaceCacheTable.onCreate(_context, db);
        ExpireCacheTable.onCreate(_context, db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Only a database stored at exactly version 1 gets the weather table created here.
        if (oldVersion == 1) {
            WeatherTable.onCreate(_context, db);
        }
        // These checks are independent `<=` tests, not else-if, so they run cumulatively in
        // ascending order. A database at version 2 runs this block and every later one. A database
        // at version 13 skips everything before the 千葉灯標 reload.
        if (oldVersion <= 2) {
            // FFISH_TD2 (12289) matches the default kind given to existing favorite rows below.
            ObservatoryTable.updateFromTD2(_context, db, "TD2.zip", ObservatoryTable.Kinds.FFISH_TD2,
                    new String[]{"五ヶ所", "的矢"});
        }
        if (oldVersion <= 3) {
            // SQLite requires a non-null default when ADD COLUMN declares NOT NULL, and that
            // default fills the column in every existing row.
            db.execSQL("ALTER TABLE favorite ADD COLUMN kind INTEGER not null DEFAULT 12289;");
        }

        if (oldVersion <= 4) {
            db.execSQL("ALTER TABLE observatory ADD COLUMN zoom FLOAT not null DEFAULT -1;");
        }

        if (oldVersion <= 5) {
            db.execSQL("ALTER TABLE observatory ADD COLUMN bearing FLOAT not null DEFAULT -1;");
        }
        if (oldVersion <= 12) {
            ObservatoryTable.updateFromTD2(_context, db, "TD2.zip", ObservatoryTable.Kinds.FFISH_TD2,
                    new String[]{"焼津"});
        }

        if (oldVersion <= 14) {
            ObservatoryTable.updateFromTD2(_context, db, "TD2.zip", ObservatoryTable.Kinds.FFISH_TD2,
                    new String[]{"千葉灯標"});
        }

        if (oldVersion <= 15) {
            AmedasTable.onCreate(_context, db);
        }

        if (oldVersion <= 46) {
            // Each station is reloaded by its own updateFromTD2 call from the same archive.
            ObservatoryTable.updateFromTD2(_context, db, "TD2.zip", ObservatoryTable.Kinds.FFISH_TD2, new String[]{"高松"});
            ObservatoryTable.updateFromTD2(_context, db, "TD2.zip", ObservatoryTable.Kinds.FFISH_TD2, new String[]{"下関桟橋"});
        }

        // The inline steps above have already run when each table class applies its own migrations
        // from oldVersion to newVersion. Only the observatory, AMeDAS and bookmark tables also
        // receive the Context.
        TidalTable.onUpgrade(db, oldVersion, newVersion);
        ObservatoryTable.onUpgrade(_context, db, oldVersion, newVersion);
        FavoriteTable.onUpgrade(db, oldVersion, newVersion);
        WeatherTable.onUpgrade(db, oldVersion, newVersion);
        MemoryTable.onUpgrade(db, oldVersion, newVersion);
        AmedasTable.onUpgrade(_context, db, oldVersion, newVersion);
        BookmarkTable.onUpgrade(_context, db, oldVersion, newVersion);
        PlaceCacheTable.onUpgrade(db, oldVersion, newVersion);
        ExpireCacheTable.onUpgrade(db, oldVersion, newVersion);
    }
}
