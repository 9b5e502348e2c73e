/*
 * Keeps an SQLite table of observation points: it defines the schema, fills it with stations read
 * from bundled assets, and adds, edits or flags user-created points. Station import reads a
 * tab-separated sub list into a map of readings and regions, then walks each entry of a zip asset.
 * Each entry's first line gives a station's name, coordinates and level, and its later lines give
 * constituent triples. UpdateTD2 and InsertUpdate turn these into one table row plus rows in a
 * tidal table keyed by observatory_id. The import methods run inside one transaction, while the
 * user-point methods each open and close their own connection.
 */
package pellavio.mountain.book.sunlight.tide;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.gms.maps.model.LatLng;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class ObservatoryTable {

    public static final String TABLE = "observatory";

    /**
     * These names are used both in CREATE_TABLE and in every ContentValues below, so changing one
     * changes the column that the schema creates and that every writer fills.
     */
    public static class Columns {
        public static final String ID = "_id";
        public static final String Kind = "kind";
        public static final String Name = "name";
        public static final String Yomi = "reading";
        public static final String Region = "region";
        public static final String Addr = "address";
        public static final String Lat = "latitude";
        public static final String Lon = "longitude";
        public static final String Zoom = "zoom";
        public static final String Bearing = "bearing";
        public static final String Lvl = "level";
        public static final String SinLat = "Sinlat";
        public static final String CosLat = "Coslat";
        public static final String SinLon = "Sinlng";
        public static final String CosLon = "Coslng";
    }
    /**
     * Rows are flagged by switching their kind to DELETE rather than being removed, and USER rows
     * are left out of the station name matching in UpdateTD2 and deleteFlag.
     */
    public static class Kinds {
        public static final int KISYO_2015 = 0x2001;
        public static final int FFISH_TD2 = 0x3001;
        public static final int USER = 0x1001;
        public static final int DELETE = 0xffff;
    }

    /**
     * Every value column is not null, so each insert must supply all fourteen of them;
     * createValues and InsertUpdate both do. Because of AUTOINCREMENT, SQLite does not hand a
     * deleted row's id to a later row.
     */
    private static final String CREATE_TABLE
            = "CREATE TABLE "+TABLE+"("+
            Columns.ID+" INTEGER PRIMARY KEY AUTOINCREMENT,"+
            Columns.Kind+" INTEGER not null,"+
            Columns.Name+" TEXT not null,"+
            Columns.Yomi+" TEXT not null,"+
            Columns.Region+" TEXT not null,"+
            Columns.Addr+" TEXT not null,"+
            Columns.Lat+" REAL not null,"+
            Columns.Lon+" REAL not null,"+
            Columns.Zoom+" FLOAT not null,"+
            Columns.Bearing+" FLOAT not null,"+
            Columns.Lvl+" REAL not null,"+
            Columns.SinLat+" REAL not null,"+
            Columns.CosLat+" REAL not null,"+
            Columns.SinLon+" REAL not null,"+
            Columns.CosLon+" REAL not null"+
            ");";

    /**
     * The tidal table must already exist when this runs, because the station import writes its
     * constituent rows there.
     */
    public static void onCreate(Context context, SQLiteDatabase db) {
        db.execSQL(CREATE_TABLE);
        createFromTD2(context, db, "TD2.zip", Kinds.FFISH_TD2);
    }

    public static void onUpgrade(Context context, SQLiteDatabase db, int oldVersion, int newVersion) {
        // Only upgrades from version 67 or lower take this branch: 67 to 70 re-imports and flags,
        // while 68 to 70 does nothing. The flags come after the re-import because InsertUpdate
        // rewrites the kind of each matched row, which would undo any earlier DELETE.
        if(oldVersion<=67) {
            updateFromTD2(context, db, "TD2.zip", Kinds.FFISH_TD2, null);
            deleteFlag(db, "関根浜");
            deleteFlag(db, "晴海");
            deleteFlag(db, "清水");
            deleteFlag(db, "三保");
            deleteFlag(db, "興津");
            deleteFlag(db, "長島");
            deleteFlag(db, "南大東島");
            deleteFlag(db, "久部良");
            deleteFlag(db, "比川");
            deleteFlag(db, "富岡");
            deleteFlag(db, "松ヶ枝");
            deleteFlag(db, "網代");
            deleteFlag(db, "舞鶴東港");
        }
    }

    /**
     * Every station name in observatory.lst must have an entry in observatory_sub.lst, since its
     * reading and address are read from the map without a check.
     */
    private static void createFromList(Context context, SQLiteDatabase db) {
        BufferedReader parser = null;
        InputStream asset = null;
        try {
            asset = context.getAssets().open("observatory_sub.lst");
            parser = new BufferedReader(new InputStreamReader(asset));

            String line;
            HashMap<String, String[]> map = new HashMap<>();
            while((line= parser.readLine())!=null) {
                // Lines starting with '#' are skipped. If a key appears twice, the later line
                // replaces the earlier one in the map.
                if(line.startsWith("#")) continue;
                String[] items = line.split("\t");
                map.put(items[0], items);
            }

            parser.close();
            parser=null;
            asset.close();
            asset=null;

            asset = context.getAssets().open("observatory.lst");
            parser = new BufferedReader(new InputStreamReader(asset));
            // All station and tidal inserts are committed together, so an IOException partway
            // through leaves none of them.
            db.beginTransaction();
            while((line=parser.readLine())!=null) {
                String[] items = line.split("\t");
                String obs_name = items[2];
                ContentValues values = new ContentValues();
                double lat = Double.parseDouble(items[3]);
                double lon = Double.parseDouble(items[4]);
                values.put(Columns.Kind, Kinds.KISYO_2015);
                values.put(Columns.Name, obs_name);
                values.put(Columns.Yomi, map.get(obs_name)[1]);
                values.put(Columns.Region, map.get(obs_name)[2].split(" ")[0]);
                values.put(Columns.Addr, map.get(obs_name)[2]);
                values.put(Columns.Lat, lat);
                values.put(Columns.Lon, lon);
                values.put(Columns.Lvl, Double.parseDouble(items[5]));
                values.put(Columns.SinLat, Math.sin(Math.toRadians(lat)));
                values.put(Columns.CosLat, Math.cos(Math.toRadians(lat)));
                values.put(Columns.SinLon, Math.sin(Math.toRadians(lon)));
                values.put(Columns.CosLon, Math.cos(Math.toRadians(lon)));
                // The returned row id becomes observatory_id for the four constituents. Fields 8
                // to 15 are read as amplitude and angle pairs in M2, S2, K1, O1 order.
                int id = (int) db.insert(TABLE, null, values);
                AddTidalRow(db, id, "M2", Double.parseDouble(items[8]), Double.parseDouble(items[9]));
                AddTidalRow(db, id, "S2", Double.parseDouble(items[10]), Double.parseDouble(items[11]));
                AddTidalRow(db, id, "K1", Double.parseDouble(items[12]), Double.parseDouble(items[13]));
                AddTidalRow(db, id, "O1", Double.parseDouble(items[14]), Double.parseDouble(items[15]));
            }
            db.setTransactionSuccessful();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                db.endTransaction();
                if(asset!=null) asset.close();
                if(parser!=null) parser.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @SuppressWarnings("WeakerAccess")
    static void createFromTD2(Context context, SQLiteDatabase db, String zip, int kind) {
        InputStream asset = null;
        BufferedReader reader = null;
        // The transaction begins before the try, so the endTransaction in finally always has a
        // matching begin.
        db.beginTransaction();
        try {
            asset = context.getAssets().open("observatory_sub.lst");
            reader = new BufferedReader(new InputStreamReader(asset));
            HashMap<String, String[]> map = new HashMap<>();
            String line;
            while((line=reader.readLine())!=null) {
                if(line.startsWith("#")) continue;
                String[] items = line.split("\t");
                map.put(items[0], items);
            }
            reader.close();
            reader = null;
            asset.close();
            asset = null;

            ZipEntry zen;
            try {
                asset = context.getAssets().open(zip);
                ZipInputStream zipin = new ZipInputStream(asset);
                while((zen=zipin.getNextEntry())!=null) {
                    if(zen.isDirectory()) continue;
                    reader = new BufferedReader(new InputStreamReader(zipin));
                    // This peeks at the header line to get the station name, then resets so that
                    // InsertUpdate reads the same line again. The header must fit within the
                    // 256-character mark limit, or reset throws.
                    reader.mark(256);
                    line = reader.readLine().split(",")[0];
                    reader.reset();
                    UpdateTD2(context, db, map, kind, line, reader);
                    zipin.closeEntry();
                }
                zipin.close();
                asset.close();
                asset = null;
            } catch (IOException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            db.setTransactionSuccessful();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } finally {
            try {
                db.endTransaction();
                if(asset!=null) asset.close();
                if(reader!=null) reader.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static void updateFromTD2(Context context, SQLiteDatabase db, String zip, int kind, String[] obs_name) {
        InputStream asset = null;
        BufferedReader reader = null;
        db.beginTransaction();
        try {
            asset = context.getAssets().open("observatory_sub.lst");
            reader = new BufferedReader(new InputStreamReader(asset));
            HashMap<String, String[]> map = new HashMap<>();
            String line;
            while((line=reader.readLine())!=null) {
                if(line.startsWith("#")) continue;
                String[] items = line.split("\t");
                map.put(items[0], items);
            }
            reader.close();
            reader = null;
            asset.close();
            asset = null;

            ZipEntry zen;
            try {
                asset = context.getAssets().open(zip);
                ZipInputStream zipin = new ZipInputStream(asset);
                while((zen=zipin.getNextEntry())!=null) {
                    if(zen.isDirectory()) continue;
                    reader = new BufferedReader(new InputStreamReader(zipin));
                    reader.mark(256);
                    line = reader.readLine().split(",")[0];
                    reader.reset();
                    // A null filter imports every entry. Otherwise only entries whose untrimmed
                    // first header field exactly equals one of the given names are imported.
                    if (obs_name!=null) {
                        boolean found=false;
                        for (String elm : obs_name) {
                            if (elm.equals(line)) {
                                found=true;
                                break;
                            }
                        }
                        if(found) {
                            UpdateTD2(context, db, map, kind, line, reader);
                        }
                    } else {
                        UpdateTD2(context, db, map, kind, line, reader);
                    }
                    zipin.closeEntry();
                }
                zipin.close();
                asset.close();
                asset = null;
            } catch (IOException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            db.setTransactionSuccessful();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } finally {
            try {
                db.endTransaction();
                if(asset!=null) asset.close();
                if(reader!=null) reader.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Symbols are stored in upper case, so "m2" and "M2" end up as the same symbol.
     */
    private static void AddTidalRow(SQLiteDatabase db, int id, String symbol, double amp, double ret) {
        ContentValues values = new ContentValues();
        values.put("observatory_id", id);
        values.put("symbol", symbol.toUpperCase());
        values.put("amp", amp);
        values.put("ret", ret);
        db.insert("tidal", null, values);
    }

    private static void InsertUpdate(Context context, SQLiteDatabase db, HashMap<String, String[]> map, int kind, int id, BufferedReader tidal) throws IOException {
        String line = tidal.readLine();
        String[] items = line.split(",");
        ContentValues values = new ContentValues();
        String obs_name = items[0].trim();
        values.put(Columns.Kind, kind);
        values.put(Columns.Name, obs_name);
        // A station missing from the map still gets a row: empty reading and address, and a fixed
        // region text. Only a mapped station gets a region, taken from the first space-separated
        // word of its address.
        if(map.containsKey(obs_name)) {
            values.put(Columns.Yomi, map.get(obs_name)[1]);
            values.put(Columns.Region, map.get(obs_name)[2].split(" ")[0]);
            values.put(Columns.Addr, "");
        } else {
            values.put(Columns.Yomi, "");
            values.put(Columns.Region, "不明");
            values.put(Columns.Addr, "");
        }
        // The fractional part holds minutes as two digits. For example, 35.3930 gives 35 plus
        // 0.3930/60*100 = 35 + 39.30/60 = 35.655 degrees.
        double d = Double.parseDouble(items[1]);
        double lat = (int)d + (d-(int)d)/60*100;
        values.put(Columns.Lat, lat);
        d = Double.parseDouble(items[2]);
        double lon = (int)d + (d-(int)d)/60*100;
        values.put(Columns.Lon, lon);
        // Stations store -1 for zoom and bearing; user points created through createValues carry
        // real values.
        values.put(Columns.Zoom, -1f);
        values.put(Columns.Bearing, -1f);
        values.put(Columns.Lvl, Double.parseDouble(items[3]));
        values.put(Columns.SinLat, Math.sin(Math.toRadians(lat)));
        values.put(Columns.CosLat, Math.cos(Math.toRadians(lat)));
        values.put(Columns.SinLon, Math.sin(Math.toRadians(lon)));
        values.put(Columns.CosLon, Math.cos(Math.toRadians(lon)));

        // A negative id inserts a new row. Otherwise the existing row is overwritten in full,
        // including its kind, so a row flagged DELETE returns to the given kind.
        if(id<0) {
            id = (int) db.insert(TABLE, null, values);
        } else {
            db.update(TABLE, values, "_id = ?", new String[]{""+id});
        }

        // Each later line holds name, amplitude, angle triples. For example,
        // "M2,50.1,160.2,S2,20.0,190.5" adds two tidal rows. A line whose field count is not a
        // multiple of three is skipped whole, and blank lines are ignored.
        while(true) {
            if((line=tidal.readLine())==null) break;
            if(line.trim().length()==0) continue;
            items = line.split(",");
            if(items.length%3!=0) continue;
            try {
                for(int idx=0; idx<items.length; idx+=3) {
                    double amp = Double.parseDouble(items[idx+1]);
                    double ret = Double.parseDouble(items[idx+2]);
                    // A pair whose amplitude and angle are both zero is not stored.
                    if(amp==0&&ret==0) continue;
                    AddTidalRow(db, id, items[idx].trim(), amp, ret);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    static private void AddTD2(Context context, SQLiteDatabase db, BufferedReader tidal, HashMap<String, String[]> map, int kind) throws IOException {
        // Passing -1 makes InsertUpdate insert instead of update.
        InsertUpdate(context, db, map, kind, -1, tidal);
    }

    public static void UpdateTD2(Context context, SQLiteDatabase db, HashMap<String, String[]> map, int kind, String obs_name, BufferedReader tidal) throws Exception {
        // The name is matched as InsertUpdate stores it, trimmed. A user point of the same name is
        // never taken for the station.
        Cursor cursor = db.query(TABLE,
                new String[]{Columns.ID},
                Columns.Name + " = ? AND " + Columns.Kind + " != ?", new String[]{obs_name.trim(), "" + Kinds.USER},
                null, null, null);
        // Zero matches and several matches both lead to a new row. Only exactly one non-user row
        // with this name is updated in place.
        if(cursor.getCount() != 1) {
            // リストに存在しない場所
            AddTD2(context, db, tidal, map, kind);
        } else {
            cursor.moveToFirst();
            int id = cursor.getInt(0);
            // The old constituents are removed first, because InsertUpdate only adds tidal rows;
            // without this delete, a re-import would duplicate every symbol.
            db.delete("tidal", "observatory_id = ?", new String[]{"" + id});
            InsertUpdate(context, db, map, kind, id, tidal);
        }
        cursor.close();
    }

    /**
     * Removes the row with this id outright, using a connection opened and closed within this
     * call.
     */
    static void deleteUserData(Context context, int id) {
        PellavioDBHelper helper = new PellavioDBHelper(context);
        SQLiteDatabase source = helper.getWritableDatabase();
        try {
            source.delete(TABLE, Columns.ID + " = ?", new String[]{""+id});
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            source.close();
            helper.close();
        }
    }

    @SuppressWarnings("WeakerAccess")
    static void deleteFlag(SQLiteDatabase db, String name) {
        ContentValues values = new ContentValues();
        values.put(Columns.Kind, Kinds.DELETE);
        // Flags every non-user row with exactly this name, so several stations sharing a name are
        // all flagged and a user point with that name is left as it is.
        db.update(TABLE, values, "name = ? AND kind != ?", new String[]{name, String.valueOf(Kinds.USER)});
    }

    public static void deleteUserFlag(Context context, int id, boolean flag) {
        ContentValues values = new ContentValues();
        // true sets the row's kind to DELETE and false sets it to USER, whatever kind the row had
        // before.
        values.put(Columns.Kind, (flag) ? Kinds.DELETE : Kinds.USER);
        PellavioDBHelper helper = new PellavioDBHelper(context);
        SQLiteDatabase source = helper.getWritableDatabase();
        try {
            source.update(TABLE, values, "_id = ?", new String[]{""+id});
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            source.close();
            helper.close();
        }
    }

    /**
     * Builds, but does not insert, a USER row that fills every not-null column, with an empty
     * region and address. The trigonometric columns are computed from the same coordinates as the
     * latitude and longitude columns.
     */
    public static ContentValues createValues(String name, String yomi, LatLng latLng, float zoom, float bearing) {
        ContentValues values = new ContentValues();
        values.put(Columns.Kind, Kinds.USER);
        values.put(Columns.Name, name);
        values.put(Columns.Yomi, yomi);
        values.put(Columns.Region, "");
        values.put(Columns.Addr, "");
        values.put(Columns.Lat, latLng.latitude);
        values.put(Columns.Lon, latLng.longitude);
        values.put(Columns.Zoom, zoom);
        values.put(Columns.Bearing, bearing);
        // Level is -1 for user points, since no level value is given for them.
        values.put(Columns.Lvl, -1);
        values.put(Columns.SinLat, Math.sin(Math.toRadians(latLng.latitude)));
        values.put(Columns.CosLat, Math.cos(Math.toRadians(latLng.latitude)));
        values.put(Columns.SinLon, Math.sin(Math.toRadians(latLng.longitude)));
        values.put(Columns.CosLon, Math.cos(Math.toRadians(latLng.longitude)));
        return values;
    }

    public static int insertValues(Context context, ContentValues values) {
        // Returns the new row id, or -1 when SQLite's insert fails.
        SQLiteDatabase db = new PellavioDBHelper(context).getWritableDatabase();
        int id = (int)db.insert(TABLE, null, values);
        db.close();
        return id;
    }

    public static int insertValuesAndFavorite(Context context, ContentValues values) {
        SQLiteDatabase db = new PellavioDBHelper(context).getWritableDatabase();
        int id = (int)db.insert(TABLE, null, values);
        Cursor cursor = db.query(
                "favorite",
                new String[]{"priority"},
                null, null, null, null, "priority DESC", "1");
        // The new favorite gets one more than the highest existing priority. For example, if the
        // highest is 4 it gets 5; an empty favorite table gives 1.
        int priority = 0;
        if(cursor!=null&&cursor.moveToFirst()) {
            priority = cursor.getInt(0);
        }
        if(cursor!=null) cursor.close();
        priority++;
        ContentValues fav_value = new ContentValues();
        fav_value.put("observatory_id", id);
        fav_value.put("kind", Kinds.USER);
        fav_value.put("priority", priority);
        db.insert("favorite", null, fav_value);
        db.close();
        return id;
    }

    public static void updateValues(Context context, int id, ContentValues values) {
        SQLiteDatabase db = new PellavioDBHelper(context).getWritableDatabase();
        // Only the columns present in the given values are changed, in the row with this id.
        db.update(TABLE, values, "_id = ?", new String[]{""+id});
        db.close();
    }
    }
