/*
 * Retrofit service whose get call issues a GET to marine-cache, passing lat and lon as query
 * strings.
 */
package pellavio.mountain.book.sunlight.tide.Marine;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface WwoService {
    String BASE_URL = "https://marine-functions.example/";

    @GET("/marine-cache")
    Call<WwoElement> get(@Query("lat") String lat, @Query("lon") String lon);
}
