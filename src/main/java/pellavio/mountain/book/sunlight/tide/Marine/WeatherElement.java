/*
 * One day's entry: a date string plus its hourly marine readings.
 */
package pellavio.mountain.book.sunlight.tide.Marine;

public class WeatherElement {
    public String date;
    public HourlyElement[] hourly;
}
