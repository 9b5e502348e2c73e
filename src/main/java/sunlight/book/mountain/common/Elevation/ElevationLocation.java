/*
 * Latitude and longitude of one elevation sample point.
 */
package sunlight.book.mountain.common.Elevation;

public class ElevationLocation {

    //region Fields

    public double lat;
    public double lng;

    //endregion
}
