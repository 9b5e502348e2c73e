/*
 * Represents one forecast slot that starts at dateTime (epoch milliseconds) and lasts timeRange
 * hours. Readings are boxed, so null marks a missing value. clone copies every field one by one,
 * which is enough because all fields are primitives or immutable wrappers. Any new field must be
 * added there too.
 */
package sunlight.book.mountain.common.Weather;

import org.joda.time.DateTime;

public class HourlyItem
{
    public long dateTime; // always memorize datetime in UTC
    public int timeRange = 0; // 時間幅 (h)

    /**
     * DailyItem.getTempMinMax treats a null temp as missing data and gives up on the whole day.
     */
    public Float temp;  // ℃
    public Float rain;  // mm
    public Integer wind_d; // 風向
    public Float wind_s; // m/sec
    public Float shine; // W/m^2
    public Integer humidity  = null; // %
    public Float pressure ;
    public Integer clouds  = null; // %

    //波の高さ
    public Float swellHeight = null;
    // 波の向き
    public Float swellDir = null;
    // 波の周期
    public Float swellPeriod = null;
    // 水温
    public Float waterTemp = null;

    @Override
    public String toString()
    {
        return getDateTime().toString();
    }

    @Override
    public HourlyItem clone()
    {
        HourlyItem ret = new HourlyItem();
        ret.dateTime = this.dateTime;
        ret.timeRange = this.timeRange;
        ret.temp = this.temp;
        ret.rain = this.rain;
        ret.wind_d = this.wind_d;
        ret.wind_s = this.wind_s;
        ret.shine = this.shine;
        ret.humidity = this.humidity;
        ret.pressure = this.pressure;
        ret.clouds = this.clouds;

        ret.swellHeight = this.swellHeight;
        ret.swellDir = this.swellDir;
        ret.swellPeriod = this.swellPeriod;
        ret.waterTemp = this.waterTemp;

        return ret;
    }

    public DateTime getDateTime()
    {
        return new DateTime(dateTime);
    }

    // 時間幅の中央の時刻
    public DateTime getCenterTime()
    {
        // Minutes are counted in integers: a 3 h slot centres 90 minutes in, and a 0 h slot
        // returns its own start.
        return getDateTime().plusMinutes( timeRange * 60 / 2);
    }
}
