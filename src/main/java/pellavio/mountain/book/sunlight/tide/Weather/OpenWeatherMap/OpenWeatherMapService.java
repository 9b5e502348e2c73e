/*
 * Retrofit interface for the forecast endpoint. Units, coordinates and the API key are sent as
 * query parameters on the Retrofit base URL.
 */
package pellavio.mountain.book.sunlight.tide.Weather.OpenWeatherMap;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface OpenWeatherMapService {
    @GET("data/2.5/forecast")
    Call<DetailForecast> getDetailForecast(@Query("units") String units, @Query("lat") double lat, @Query("lon") double lon, @Query("appid") String appId);
}
