/*
 * One hourly marine reading: time plus swell height, direction, period and water temperature.
 */
package pellavio.mountain.book.sunlight.tide.Marine;

public class HourlyElement {
    public int time;
    public Float swellHeight_m;
    public Float swellDir;
    public Float swellPeriod_secs;
    public Float waterTemp_C;
}
