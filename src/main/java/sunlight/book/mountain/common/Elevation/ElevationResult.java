/*
 * One elevation sample: the height and the point it describes.
 */
package sunlight.book.mountain.common.Elevation;

public class ElevationResult {

    //region Fields

    public double elevation;
    public ElevationLocation location;

    //endregion
}
