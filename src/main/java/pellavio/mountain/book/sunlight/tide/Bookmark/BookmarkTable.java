/*
 * Keeps bookmarks in the SQLite table "bookmark" and maps rows to BookmarkItem and back. Each add,
 * update, del and read opens its own PellavioDBHelper and database and closes both before
 * returning, so no connection is kept between calls. An observatory id of -1 in a row stands for a
 * bookmark shared by all observatories: the writers store -1 when the item's all flag is set, and
 * getFromCursor turns -1 back into that flag. onCreate and onUpgrade run their SQL only on the
 * database they are given.
 */
package pellavio.mountain.book.sunlight.tide.Bookmark;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import pellavio.mountain.book.sunlight.tide.PellavioDBHelper;

public class BookmarkTable {

    static public class Columns {
        static public final String ID = "_id";

        static public final String ObservatoryID = "observatory_id";

        static public final String Url = "url";
        static public final String Selector = "selector";
        static public final String Ignore = "ignore";
        static public final String Name = "name";
        static public final String Preview = "preview";
        /**
         * Priority is written as 0 by add, left unchanged by update, and only used to sort rows in
         * descending order.
         */
        static public final String Priority = "priority";


        static public final String UserAgent = "useragent";
        static public final String CSS = "css";
        static public final String Height = "height";
        static public final String Encoding = "encoding";
    }

    final static public String TABLE = "bookmark";

    /**
     * The create statement already holds the height, encoding and ignore columns, so a freshly
     * created table needs none of the ALTER steps in onUpgrade.
     */
    private static final String CREATE_TABLE = "CREATE TABLE " + TABLE + "("
            + Columns.ID +  " INTEGER PRIMARY KEY AUTOINCREMENT,"
            + Columns.ObservatoryID + " INTEGER not null,"
            + Columns.Url + " TEXT not null,"
            + Columns.Selector + " TEXT,"
            + Columns.Ignore + " TEXT,"
            + Columns.Name + " TEXT not null,"
            + Columns.Preview + " BOOLEAN not null,"
            + Columns.Priority + " INTEGER not null,"
            + Columns.UserAgent + " TEXT,"
            + Columns.CSS + " TEXT,"
            + Columns.Height + " INTEGER,"
            + Columns.Encoding + " TEXT);";


    /**
     * Versions up to 31 get the full create statement; later ones add only the missing columns,
     * each step running for every older version. From 32 all three columns are added, from 33 only
     * encoding and ignore, from 34 only ignore, and from 35 on nothing runs.
     */
    public static void onUpgrade(Context context, SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion)
    {
        if( oldVersion <= 31 )
        {
            onCreate(context, sqLiteDatabase);
        }
        else
        {
            if( oldVersion <= 32 ) sqLiteDatabase.execSQL("ALTER TABLE "+TABLE+" ADD COLUMN "+Columns.Height+" INTEGER DEFAULT 0;");
            if( oldVersion <= 33 ) sqLiteDatabase.execSQL("ALTER TABLE "+TABLE+" ADD COLUMN "+Columns.Encoding+" TEXT DEFAULT null;");
            if( oldVersion <= 34 ) sqLiteDatabase.execSQL("ALTER TABLE "+TABLE+" ADD COLUMN "+Columns.Ignore+" TEXT DEFAULT null;");
        }
    }

    public static void onCreate(Context context, SQLiteDatabase sqLiteDatabase)
    {
        sqLiteDatabase.execSQL(CREATE_TABLE);
    }

    /**
     * The row id is assigned by AUTOINCREMENT, so bookmark.id is not read here; the priority
     * always starts at 0.
     */
    public static void add(Context context, int observatory_id, BookmarkItem bookmark)
    {
        PellavioDBHelper helper = new PellavioDBHelper(context);
        SQLiteDatabase db = helper.getWritableDatabase();

        ContentValues values = new ContentValues();
        // -1 marks a bookmark shown for every observatory
        values.put(Columns.ObservatoryID, (bookmark.all) ? -1 : observatory_id);
        values.put(Columns.Url, bookmark.url);
        values.put(Columns.Selector, bookmark.selector);
        values.put(Columns.Ignore, bookmark.ignore);
        values.put(Columns.Name, bookmark.name);
        values.put(Columns.Preview, bookmark.preview);
        values.put(Columns.Priority, 0);
        values.put(Columns.UserAgent, bookmark.useragent);
        values.put(Columns.CSS, bookmark.css);
        values.put(Columns.Height, bookmark.height);
        values.put(Columns.Encoding, bookmark.encoding);

        db.insert(TABLE, "", values);

        db.close();
        helper.close();
    }

    /**
     * The row is found by bookmark.id; switching the all flag moves the row between -1 and the
     * given observatory id.
     */
    public static void update(Context context, int observatory_id, BookmarkItem bookmark)
    {
        PellavioDBHelper helper = new PellavioDBHelper(context);
        SQLiteDatabase db = helper.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(Columns.ObservatoryID, (bookmark.all) ? -1 : observatory_id);
        values.put(Columns.Url, bookmark.url);
        values.put(Columns.Selector, bookmark.selector);
        values.put(Columns.Ignore, bookmark.ignore);
        values.put(Columns.Name, bookmark.name);
        values.put(Columns.Preview, bookmark.preview);
        values.put(Columns.UserAgent, bookmark.useragent);
        values.put(Columns.CSS, bookmark.css);
        values.put(Columns.Height, bookmark.height);
        values.put(Columns.Encoding, bookmark.encoding);

        db.update(TABLE, values, Columns.ID + " = ?", new String[]{"" + bookmark.id});

        db.close();
        helper.close();
    }

    /**
     * Deleting an id with no row changes nothing.
     */
    public static void del(Context context, int id)
    {
        PellavioDBHelper helper = new PellavioDBHelper(context);
        SQLiteDatabase db = helper.getWritableDatabase();

        db.delete(TABLE, Columns.ID + " = ?", new String[]{"" + id});

        db.close();
        helper.close();
    }



    /**
     * Only rows whose observatory id equals the argument exactly and whose preview flag is 1 are
     * returned, highest priority first; shared rows stored as -1 are included only if -1 is
     * passed. With no matching rows the list is empty.
     */
    public static List<BookmarkItem> getFromObservatory(Context context, int observatory_id)
    {
        PellavioDBHelper helper = new PellavioDBHelper(context);
        SQLiteDatabase db = helper.getReadableDatabase();

        Cursor cursor = db.query(
                TABLE,
                null,
                Columns.ObservatoryID + " = ? AND " + Columns.Preview + " = ?",
                new String[] { "" + observatory_id, "1" },
                null, null,
                Columns.Priority + " DESC");

        List<BookmarkItem> list = new ArrayList<BookmarkItem>();

        if( cursor.moveToFirst() )
        {
            do {
                list.add(getFromCursor(cursor));
            } while( cursor.moveToNext() );
        }

        cursor.close();
        db.close();
        helper.close();

        return list;
    }

    /**
     * Builds the item from the first row whose _id matches, through getFromCursor.
     */
    public static BookmarkItem getFromID(Context context, int id)
    {
        PellavioDBHelper helper = new PellavioDBHelper(context);
        SQLiteDatabase db = helper.getReadableDatabase();

        Cursor cursor = db.query(
                TABLE,
                null,
                Columns.ID + " = ?",
                new String[] { "" + id },
                null, null,
                null);

        cursor.moveToFirst();
        BookmarkItem item = getFromCursor(cursor);

        cursor.close();
        db.close();
        helper.close();

        return item;
    }

    /**
     * Reads the cursor's current row, so the caller must have moved it onto a row first. readonly
     * is never set and stays false, and the observatory id itself is not kept on the item.
     */
    public static BookmarkItem getFromCursor(Cursor cursor)
    {
        BookmarkItem item = new BookmarkItem();
        item.id = cursor.getInt(cursor.getColumnIndex(Columns.ID));
        item.all = cursor.getInt(cursor.getColumnIndex(Columns.ObservatoryID)) == -1;
        item.name = cursor.getString(cursor.getColumnIndex(Columns.Name));
        item.url = cursor.getString(cursor.getColumnIndex(Columns.Url));
        item.selector = cursor.getString(cursor.getColumnIndex(Columns.Selector));
        item.ignore = cursor.getString(cursor.getColumnIndex(Columns.Ignore));
        // Any non-zero stored value counts as preview on.
        item.preview = cursor.getInt(cursor.getColumnIndex(Columns.Preview)) == 0 ? false : true;

        // The four columns that may be NULL are copied only when set, leaving the field default
        // otherwise: null for the strings and 0 for height.
        if( !cursor.isNull(cursor.getColumnIndex(Columns.UserAgent))) item.useragent = cursor.getString(cursor.getColumnIndex(Columns.UserAgent));
        if( !cursor.isNull(cursor.getColumnIndex(Columns.CSS))) item.css = cursor.getString(cursor.getColumnIndex(Columns.CSS));
        if( !cursor.isNull(cursor.getColumnIndex(Columns.Height))) item.height = cursor.getInt(cursor.getColumnIndex(Columns.Height));
        if( !cursor.isNull(cursor.getColumnIndex(Columns.Encoding))) item.encoding = cursor.getString(cursor.getColumnIndex(Columns.Encoding));

        return item;
    }

}
