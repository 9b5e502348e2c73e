/*
 * Holder for one station row. create reads only the cursor's current row, so the caller must
 * position the cursor first.
 */
package sunlight.book.mountain.common.AMeDAS;

import android.database.Cursor;

/**
 * One row of the amedas table: a weather station and the elements it observes.
 */
public class AMeDAS {
    // 観測所番号
    public int place;
    public boolean hasTemp;
    public boolean hasWind;
    public boolean hasPressure;
    public boolean hasHumidity;

    static public AMeDAS create(Cursor cursor) {
        AMeDAS amedas = new AMeDAS();
        amedas.place = cursor.getInt(cursor.getColumnIndexOrThrow(AmedasTable.Columns.Place));
        // A flag is true only for the value 1. getColumnIndexOrThrow throws
        // IllegalArgumentException when a column is missing from the query.
        amedas.hasTemp = cursor.getInt(cursor.getColumnIndexOrThrow(AmedasTable.Columns.Temp)) == 1;
        amedas.hasWind = cursor.getInt(cursor.getColumnIndexOrThrow(AmedasTable.Columns.WindS)) == 1;
        amedas.hasPressure = cursor.getInt(cursor.getColumnIndexOrThrow(AmedasTable.Columns.Pres)) == 1;
        amedas.hasHumidity = cursor.getInt(cursor.getColumnIndexOrThrow(AmedasTable.Columns.Hum)) == 1;
        return amedas;
    }
}
