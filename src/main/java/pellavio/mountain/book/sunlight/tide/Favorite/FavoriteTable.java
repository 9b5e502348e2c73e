/*
 * Defines the favorite table, whose rows link an observatory id with a kind and a priority, and
 * offers static helpers over it. isFavorite tells whether any row has the given observatory id,
 * and setFavorite either adds a row or removes every row for an id. Each helper opens its own
 * PellavioDBHelper and closes it in finally. Exceptions are printed and turned into a default
 * result.
 */
package pellavio.mountain.book.sunlight.tide.Favorite;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import pellavio.mountain.book.sunlight.tide.PellavioDBHelper;

public class FavoriteTable {
    public static final String TABLE = "favorite";

    private static final String CREATE_TABLE =
            "CREATE TABLE "+TABLE+"("+
                    Columns.ID+" INTEGER PRIMARY KEY AUTOINCREMENT,"+
                    Columns.Kind+" INTEGER not null,"+
                    Columns.ObservatoryID+" INTEGER not null,"+
                    Columns.Priority+" INTEGER not null"+
                    ");";

    /**
     * ID is named _id so that cursors over this table fit Android's cursor adapters.
     */
    public static class Columns{
        public static final String ID ="_id";
        public static final String Kind="kind";
        public static final String ObservatoryID ="observatory_id";
        public static final String Priority="priority";
    }

    /**
     * Called while the database is being created; it only creates this table.
     */
    public static void onCreate(Context context,SQLiteDatabase db){
        db.execSQL(CREATE_TABLE);
    }



    public static void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion){

    }


    /**
     * Returns true when at least one row has this observatory id, and false when none does or any
     * exception occurs.
     */
    public static boolean isFavorite(Context context, int id)
    {
        PellavioDBHelper dbHelper = null;
        SQLiteDatabase db = null;
        boolean result = false;
        try {
            dbHelper = new PellavioDBHelper(context);
            db = dbHelper.getWritableDatabase();

            // 指定IDのお気に入りを検索する
            Cursor cr = db.query(FavoriteTable.TABLE,
                    null,
                    FavoriteTable.Columns.ObservatoryID + " = ?",
                    new String[]{id + ""},
                    null, null,
                    null);

            if(cr.getCount()!=0)
                result = true;

            cr.close();
            return result;

        }
        catch (Exception ex) {ex.printStackTrace();}
        finally {
            if(db!=null) db.close();
            if(dbHelper!=null) dbHelper.close();
        }
        return result;

    }

    /**
     * Adding returns -1; removing returns the priority of the removed row, or -1 when no row
     * matched or an error occurred.
     */
    public static int setFavorite(Context context, int kind, int id, boolean favorite, int priority)
    {
        PellavioDBHelper dbHelper = null;
        SQLiteDatabase db = null;
        try{
            dbHelper = new PellavioDBHelper(context);
            db = dbHelper.getWritableDatabase();

            if(favorite)
            {
                // お気に入りにする場合値を計算する
                if(priority<=0)
                {
                    // 最大の優先度を取得してそこに1たす
                    Cursor cr = db.query(FavoriteTable.TABLE,
                            new String[]{FavoriteTable.Columns.Priority},
                            null,null,null,
                            null,
                            FavoriteTable.Columns.Priority+" DESC",
                            "1"
                    );
                    // A priority of 0 or less means append at the end: with priorities 1, 2 and 5
                    // present the new row gets 6, and an empty table gives 1.
                    if(cr!=null&&cr.moveToFirst())
                    {
                        priority = cr.getInt(0)+1;
                    }
                    else priority = 1;
                    if(cr!=null) cr.close();
                }

                ContentValues val = new ContentValues();
                val.put(FavoriteTable.Columns.ObservatoryID,id);
                val.put(FavoriteTable.Columns.Kind,kind);
                val.put(FavoriteTable.Columns.Priority,priority);

                db.insert(FavoriteTable.TABLE, null, val);
            }
            else {
                // 削除する場合
                // データを取得する
                int oldPriority = -1;
                // The priority is read before deleting because the row is gone afterwards; if
                // several rows match, the first one returned is used.
                Cursor cr = db.query(FavoriteTable.TABLE,
                        new String[]{FavoriteTable.Columns.Priority},
                        FavoriteTable.Columns.ObservatoryID + " = ?",
                        new String[]{id + ""},
                        null,null,
                        null
                );

                if(cr!=null&&cr.moveToFirst())
                {
                    oldPriority = cr.getInt(0);
                }
                if(cr!=null) cr.close();

                // データを直に排除する
                db.delete(FavoriteTable.TABLE,
                        FavoriteTable.Columns.ObservatoryID + " = ?",
                        new String[]{id + ""});

                // Every row for the id was deleted above, and other rows keep their priorities, so
                // a gap can remain in the order.
                return oldPriority;
            }
        }
        catch (Exception ex){ex.printStackTrace();}
        finally{
            if(db!=null)
                db.close();
            if(dbHelper!=null)
                dbHelper.close();
        }

        return -1;
    }
}
