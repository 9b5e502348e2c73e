/*
 * Caches weather items in an SQLite table. Each row holds a Gson JSON copy of a DailyItem, keyed
 * by source kind, location and target time, with an expiry in epoch milliseconds. setCache adds
 * rows and getCache reads back only rows whose expiry has not passed. deleteCache clears one key
 * whatever its expiry, and vacuum purges every expired row. Each data method opens its own
 * PellavioDBHelper and closes the database and helper before returning, so no connection is kept
 * between calls.
 */
package pellavio.mountain.book.sunlight.tide.Weather;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

import pellavio.mountain.book.sunlight.tide.PellavioDBHelper;
import pellavio.mountain.book.sunlight.tide.TideApplication;

import sunlight.book.mountain.common.Weather.DailyItem;

public class WeatherTable {

	public final static String TABLE = "weather";

	/**
	 * Source identifiers stored in the kind column; getCache and deleteCache match on them
	 * exactly.
	 */
	public static class Kinds {
		public final static int OPENWATHERMAP   = 1;
		public final static int JMA_AMEDAS      = 2;
	}

	public static class Columns {
		public final static String ID = "_id";
		public final static String Create = "creation"; // long not null
		public final static String Kind = "kind";             // integer not null
		public final static String Location = "location";	// integer not null
		public final static String Datetime   = "datetime";    // long not null
		public final static String Expire = "expire";         // long not null
		public final static String Data = "data";             // text not null
	}

	/**
	 * A database older than version 40 loses all cached rows because the table is dropped and
	 * rebuilt empty; newer versions leave the table untouched.
	 */
	public static void onUpgrade( SQLiteDatabase db, int oldVersion, int newVersion) {

		if ( oldVersion < 40 ) {
			db.execSQL("DROP TABLE IF EXISTS " + TABLE + ";");
			db.execSQL(CREATE_TABLE);
		}
	}

	public static void onCreate(Context context, SQLiteDatabase db) {
		db.execSQL(CREATE_TABLE);
	}

	private final static String CREATE_TABLE =
    "CREATE TABLE " + TABLE + "(" +
	    Columns.ID + " INTEGER PRIMARY KEY AUTOINCREMENT," +
	    Columns.Create + " LONG not null," +
	    Columns.Kind + " INTEGER not null," +
	    Columns.Location + " INTEGER not null," +
	    Columns.Datetime + " LONG not null," +
	    Columns.Expire + " LONG not null," +
	    Columns.Data + " TEXT not null" +
    		");";

	/*
	* 履歴の保存
	*/
	public static void setCache(
			Context context,
			int kind, int location, DailyItem item, long datetime, long expire) {

		Gson gson = new Gson();
		String str = gson.toJson(item);

		// Create is stamped with the insert time, so getCache can return duplicate entries for one
		// key oldest first.
		ContentValues values = new ContentValues();
		values.put(Columns.Kind, kind);
		values.put(Columns.Create, DateTime.now().getMillis());
		values.put(Columns.Location, location);
		values.put(Columns.Datetime, datetime);
		values.put(Columns.Expire, expire);
		values.put(Columns.Data, str);

		PellavioDBHelper helper = new PellavioDBHelper(context);
		SQLiteDatabase db = helper.getWritableDatabase();
		// Inserting never replaces an existing row with the same kind, location and datetime, so
		// repeat calls add duplicates that getCache then returns together.
		db.insert(TABLE, null, values);
		db.close();
		helper.close();
	}

	public static DailyItem[] getCache(
			Context context,
			int kind, int location, long datetime ) {

		PellavioDBHelper helper = new PellavioDBHelper(context);
		SQLiteDatabase db = helper.getReadableDatabase();

		// A row matches only when all three keys are equal and expire is at or after the current
		// time. A row whose expire equals now is still returned here, and vacuum's strict < also
		// keeps it.
		final String sql =
				Columns.Kind + " = ? AND " +
				Columns.Location + " = ?  AND " +
				Columns.Datetime + " = ? AND " +
				Columns.Expire + " >= ?";
		String[] args = new String[] {
				kind + "",
				location + "",
				datetime + "",
				DateTime.now().getMillis() + "" };
		Cursor cur = db.query(TABLE,
				new String[] { Columns.Data },
				sql, args, null, null,
				Columns.Create + " ASC, " + Columns.Datetime + " DESC");

		List<DailyItem> ret = new ArrayList<>(cur.getCount());

		if (cur.moveToFirst()) {
			do {
				String l_str = cur.getString(cur.getColumnIndex( Columns.Data ));
				Gson gson = new Gson();
				DailyItem info = gson.fromJson(l_str, DailyItem.class);
				// Marks every returned item as coming from the cache rather than from a fresh
				// fetch.
				info.useCache = true;
				ret.add(info);
			} while (cur.moveToNext());
		}

		cur.close();
		db.close();
		helper.close();

		// An empty result is reported as null rather than an empty array, so callers must
		// null-check.
		return( ret.size() != 0 ? ret.toArray(new DailyItem[0]) : null );
	}

	public static void deleteCache(
			Context context,
			int kind, int location, long datetime ) {

		PellavioDBHelper helper = new PellavioDBHelper(context);
		SQLiteDatabase db = helper.getWritableDatabase();

		// There is no expiry condition, so expired and live rows for the key are both removed.
		final String	sql = Columns.Kind + " = ? AND " +
				Columns.Location + " = ?  AND " +
				Columns.Datetime + " = ?";

		String[] args = new String[] {
				kind + "",
				location + "",
				datetime + ""};

		db.delete(TABLE, sql, args);
		db.close();
		helper.close();
	}

	/*
	 * データベースの最適化
	 *
	 * 期限切のデータを削除する
	 */
	public static void vacuum() {
		// Uses the application instance as context, so it needs no caller-supplied Context.
		PellavioDBHelper helper = new PellavioDBHelper(TideApplication.getInstance());
		SQLiteDatabase db = helper.getWritableDatabase();
		db.delete(TABLE, Columns.Expire + " < ?", new String[] { DateTime.now().getMillis() + "" });
		db.close();
		helper.close();
	}
}
