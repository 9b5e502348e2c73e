/*
 * Gson target for the forecast response; list holds its three-hourly entries.
 */
package pellavio.mountain.book.sunlight.tide.Weather.OpenWeatherMap;

/**
 * OpenWeatherMap 5日間/3時間ごとの予報
 */
public class DetailForecast {
    public Hourly[] list;
}
