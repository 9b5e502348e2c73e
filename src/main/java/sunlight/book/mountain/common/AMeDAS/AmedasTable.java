/*
 * Builds and queries an SQLite table of observation stations read from a tab-separated asset.
 * onCreate makes the table and fills it through createFromList, which opens the asset and hands
 * the stream to createFromStream. That parser converts "degrees:minutes" coordinates to decimal
 * degrees and stores the sine and cosine of each station's latitude and longitude beside it. The
 * lookup methods use those stored values to rank rows by great-circle closeness inside SQL. Each
 * lookup opens the database from the given helper and closes it before returning.
 */
package sunlight.book.mountain.common.AMeDAS;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.android.gms.maps.model.LatLng;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class AmedasTable {
  public static class Columns {
    static final public String NONE = null;
    static final public String ID = "_id";
    static final public String Group = "groupcode";
    static final public String Place = "placecode";
    static final public String Name = "name";
    static final public String Yomi = "yomi";
    static final public String Lat = "latitude";
    static final public String Lng = "longitude";
    static final public String Alt = "altitude";
    static final public String Temp = "temp";
    static final public String Rain = "rain";
    static final public String WindD = "wind_direction";
    static final public String WindS = "wind_speed";
    static final public String Shine = "sunshine";
    static final public String Hum = "humidity";
    static final public String Pres = "pressure";
    /**
     * Trigonometric values of the stored coordinates, taken in radians and filled at load time, so
     * the distance queries need only multiplication and addition in SQL.
     */
    static final public String SinLat = "Sinlat";
    static final public String CosLat = "Coslat";
    static final public String SinLon = "Sinlng";
    static final public String CosLon = "Coslng";
  }

  static public final String TABLE = "amedas";
  static public final int LST_VERSION = 2;

  static private final String CREATE_TABLE =
      "CREATE TABLE " + TABLE + "(" +
          Columns.ID + " INTEGER PRIMARY KEY AUTOINCREMENT," +
          Columns.Group + " INTEGER not null," +
          Columns.Place + " INTEGER not null," +
          Columns.Name + " STRING not null," +
          Columns.Yomi + " STRING not null," +
          Columns.Lat + " REAL not null," +
          Columns.Lng + " REAL not null," +
          Columns.Alt + " INTEGER not null," +
          Columns.Temp + " INTEGER not null," +
          Columns.Rain + " INTEGER not null," +
          Columns.WindD + " INTEGER not null," +
          Columns.WindS + " INTEGER not null," +
          Columns.Shine + " INTEGER not null," +
          Columns.Hum + " INTEGER not null," +
          Columns.Pres + " INTEGER not null," +
          Columns.SinLat + " REAL not null," +
          Columns.CosLat + " REAL not null," +
          Columns.SinLon + " REAL not null," +
          Columns.CosLon + " REAL not null);";

  /**
   * The table has to exist before createFromList inserts into it, which is why execSQL comes
   * first.
   */
  static public void onCreate(Context context, SQLiteDatabase db) {
    db.execSQL(CREATE_TABLE);
    createFromList(context, db);
  }

  static public void onUpgrade(Context context, SQLiteDatabase db, int oldVersion, int newVersion) {
  }

  /**
   * Leaves the table empty; rows come back only through createFromList or createFromStream.
   */
  public static void recreate(SQLiteDatabase db) {
    db.execSQL("DROP TABLE IF EXISTS " + TABLE + ";");
    db.execSQL(CREATE_TABLE);
  }

  /**
   * An IOException is printed and not rethrown. Because createFromStream commits only after
   * reading the whole stream, a failed load inserts no rows.
   */
  static public void createFromList(Context context, SQLiteDatabase db) {
    InputStream ins = null;
    try {
      ins = context.getAssets().open("AMeDAS.tsv");
      createFromStream(context, db, ins);
    } catch (IOException e) {
      e.printStackTrace();
    } finally {
      try {
        if (ins != null) {
          ins.close();
        }
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }

  static public void createFromStream(Context context, SQLiteDatabase db, InputStream ins) {
    BufferedReader reader = null;
    try {
      reader = new BufferedReader(new InputStreamReader(ins));
      // skip the header line
      reader.readLine();
      String str;
      // One transaction wraps all the inserts and is marked successful only after the loop ends.
      // An IOException, a NumberFormatException or a row with too few fields therefore ends it
      // unsuccessfully in the finally block, rolling back every row. An empty stream commits an
      // empty transaction.
      db.beginTransaction();
      while((str = reader.readLine()) != null) {
        // Field order is 0 group, 1 place, 2 name, 3 yomi, 4 and 5 latitude and longitude as
        // degrees:minutes, 6 altitude, and 7 to 13 the integers for temp through pres.
        String[] line = str.split("\t");
        ContentValues cv = new ContentValues();

        double lat = parseCrd(line[4]);
        double lng = parseCrd(line[5]);

        cv.put(Columns.Group, Integer.parseInt(line[0]));
        cv.put(Columns.Place, Integer.parseInt(line[1]));
        cv.put(Columns.Name, line[2]);
        cv.put(Columns.Yomi, line[3]);
        cv.put(Columns.Lat, lat);
        cv.put(Columns.Lng, lng);
        cv.put(Columns.Alt, Integer.parseInt(line[6]));
        cv.put(Columns.Temp, Integer.parseInt(line[7]));
        cv.put(Columns.Rain, Integer.parseInt(line[8]));
        cv.put(Columns.WindD, Integer.parseInt(line[9]));
        cv.put(Columns.WindS, Integer.parseInt(line[10]));
        cv.put(Columns.Shine, Integer.parseInt(line[11]));
        cv.put(Columns.Hum, Integer.parseInt(line[12]));
        cv.put(Columns.Pres, Integer.parseInt(line[13]));
        // toRadians is needed because Math.sin and Math.cos take radians; the lookups convert the
        // query point the same way, so both sides of the distance formula match.
        cv.put(Columns.SinLat, Math.sin(Math.toRadians(lat)));
        cv.put(Columns.CosLat, Math.cos(Math.toRadians(lat)));
        cv.put(Columns.SinLon, Math.sin(Math.toRadians(lng)));
        cv.put(Columns.CosLon, Math.cos(Math.toRadians(lng)));
        db.insert(TABLE, null, cv);
      }
      db.setTransactionSuccessful();
    } catch (IOException e) {
      e.printStackTrace();
    } finally {
      try {
        db.endTransaction();
        if (reader != null) {
          reader.close();
        }
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }

  // "degrees:minutes" to decimal degrees
  static private double parseCrd(String crd) {
    String comp[] = crd.split(":");
    // Example: "35:30.5" gives 35 + 30.5/60 ≈ 35.5083. A string without ':' makes comp[1] throw
    // ArrayIndexOutOfBoundsException.
    return Integer.parseInt(comp[0]) + Double.parseDouble(comp[1]) / 60;
  }

  //
  // Other data retrieval
  //
  static public AMeDAS getNearest(SQLiteOpenHelper helper, LatLng loc, int dist) {
    SQLiteDatabase db = helper.getReadableDatabase();
    AMeDAS ret = null;
    try {
      // angular distance on a sphere of Earth's radius in km
      double Rmax = dist / 6371.0;
      // Example: dist 10 gives Rmax ≈ 0.00157 rad and cosRmax ≈ 0.9999988. A larger cosine means a
      // shorter distance, so keeping distcos > cosRmax keeps rows within dist km.
      double cosRmax = Math.cos(Rmax);

      double LatCnv = Math.toRadians(loc.latitude);
      double LonCnv = Math.toRadians(loc.longitude);

      double SinLat = Math.sin(LatCnv);
      double CosLat = Math.cos(LatCnv);
      double SinLon = Math.sin(LonCnv);
      double CosLon = Math.cos(LonCnv);

      // This is the spherical law of cosines, cos d = sinφ1·sinφ2 + cosφ1·cosφ2·cos(λ1−λ2), with
      // cos(λ1−λ2) expanded into coslng·cosλ + sinlng·sinλ so that only stored columns and
      // constants appear. SQLite matches column names case-insensitively, so sinlat reads the
      // Sinlat column.
      final String base =
          "sinlat*" + SinLat +
              " + coslat*" + CosLat + "*(coslng*" + CosLon + "+sinlng*" + SinLon + ")";

      // Sorting distcos in descending order puts the closest row first, and LIMIT 1 returns only
      // that row. If nothing lies within dist, no row comes back and ret stays null.
      String rawSQL =
          "SELECT * ," + "(" + base + ") AS distcos " +
              "FROM " + TABLE + " WHERE distcos > " + cosRmax + " ORDER BY distcos DESC LIMIT 1";
      Cursor query = db.rawQuery(rawSQL, null);
      if (query.moveToFirst()) {
        ret = AMeDAS.create(query);
      }
      query.close();
    } finally {
      // Both the database and the helper are closed even when the query throws.
      db.close();
      helper.close();
    }
    return ret;
  }

  /**
   * Runs the same search as getNearest, but keeps only rows whose named column equals 1. The
   * column argument must name a table column, for example Columns.Temp, because it is placed
   * directly into the SQL text.
   */
  static public AMeDAS getNearestHas(SQLiteOpenHelper helper, LatLng loc, int dist, String column) {
    SQLiteDatabase db = helper.getReadableDatabase();
    AMeDAS ret = null;
    try {
      // angular distance on a sphere of Earth's radius in km
      double Rmax = dist / 6371.0;
      double cosRmax = Math.cos(Rmax);

      double LatCnv = Math.toRadians(loc.latitude);
      double LonCnv = Math.toRadians(loc.longitude);

      double SinLat = Math.sin(LatCnv);
      double CosLat = Math.cos(LatCnv);
      double SinLon = Math.sin(LonCnv);
      double CosLon = Math.cos(LonCnv);

      final String base =
          "sinlat*" + SinLat +
              " + coslat*" + CosLat + "*(coslng*" + CosLon + "+sinlng*" + SinLon + ")";

      String rawSQL =
          "SELECT * ," + "(" + base + ") AS distcos " +
              "FROM " + TABLE + " WHERE distcos > " + cosRmax + " AND " + column + "=1 ORDER BY distcos DESC LIMIT 1";
      Cursor query = db.rawQuery(rawSQL, null);
      if (query.moveToFirst()) {
        ret = AMeDAS.create(query);
      }
      query.close();
    } finally {
      db.close();
      helper.close();
    }
    return ret;
  }

  /**
   * Reads every row, in the order the query returns them, into AMeDAS objects; an empty table
   * gives a zero-length array.
   */
  static public AMeDAS[] getAll(SQLiteOpenHelper helper) {
    SQLiteDatabase db = helper.getReadableDatabase();
    Cursor query = db.query(TABLE, null, null, null, null, null, null);

    List<AMeDAS> lst = new ArrayList<>();
    while (query.moveToNext()) {
      lst.add(AMeDAS.create(query));
    }
    query.close();
    db.close();

    return lst.toArray(new AMeDAS[]{});
  }
}
