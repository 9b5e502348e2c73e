/*
 * Holds a parsed elevation API reply, with local flags marking whether it came from the cache and
 * which query error occurred.
 */
package sunlight.book.mountain.common.Elevation;

public class ElevationData {

    //region Fields

    public ElevationResult[] results;
    public String status;

    public boolean useCache = false;
    public int error = ERROR.NONE;

    //endregion

    //region Interfaces

    public interface ERROR {

        int NONE = 0;
        int OVER_LIMIT_QUERY = 1;
    }

    //endregion
}
