/*
 * Retrofit interface for the Google Maps Elevation web API. Each method builds a GET call that the
 * caller runs to get an ElevationData.
 */
package sunlight.book.mountain.common.Elevation;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ElevationService {

    //region Fields

    String BASE_URL = "https://maps.googleapis.com/";

    //endregion

    //region Methods

    @GET("maps/api/elevation/json")
    Call<ElevationData> getLocations(@Query("locations") String path, @Query("key") String key);

    @GET("maps/api/elevation/json")
    Call<ElevationData> getLocationsNoKey(@Query("locations") String path);

    /**
     * Asks for the given number of points sampled along the path; the tile provider passes two
     * points per row and TILE_DIM samples.
     */
    @GET("maps/api/elevation/json")
    Call<ElevationData> getPath(@Query("path") String path, @Query("samples") int samples, @Query("key") String key);

    @GET("maps/api/elevation/json")
    Call<ElevationData> getPathNoKey(@Query("path") String path, @Query("samples") int samples);

    //endregion
}
