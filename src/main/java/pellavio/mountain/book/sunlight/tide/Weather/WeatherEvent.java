/*
 * Holds a map of DailyItem keyed by Long and offers static helpers that combine hourly items.
 * merge uses range to pick the items lying wholly inside a time window. It then averages each
 * measured field over the items that have it, giving one HourlyItem for the whole window. allHour
 * flattens every day of the map into one list.
 */
package pellavio.mountain.book.sunlight.tide.Weather;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.joda.time.DateTime;

import sunlight.book.mountain.common.Weather.DailyItem;
import sunlight.book.mountain.common.Weather.HourlyItem;

public class WeatherEvent {
    public HashMap<Long, DailyItem> map;

    public WeatherEvent(HashMap<Long, DailyItem> weatherMap) {
        map = weatherMap;
    }

    /**
     * Returns null when no item fits the window. A field with no values stays unset on the result,
     * so a missing value is never averaged in as zero. Humidity and clouds are summed as ints, so
     * their averages truncate: 70 and 75 give 72.
     */
    public static HourlyItem merge(List<HourlyItem> hourlies, DateTime startDate, int range) {
        List<HourlyItem> inRange = range(hourlies, startDate, startDate.plusHours(range));
        if(inRange == null) return null;

        HourlyItem merged = new HourlyItem();
        merged.dateTime = startDate.getMillis();
        merged.timeRange = range;

        int cntTemp = 0;
        int cntRain = 0;
        int cntShine = 0;
        int cntPressure = 0;
        int cntWiondS = 0;
        int cntHumidity = 0;
        int cntClouds = 0;
        int cntWiondD = 0;

        double wind_d_sin = 0, wind_d_cos = 0;

        float sumTemp = 0;
        float sumRain = 0;
        float sumShine = 0;
        float sumPressure = 0;
        float sumWindS = 0;

        int sumH = 0;
        int sumC = 0;

        for (HourlyItem item : inRange) {
            if(item.temp != null) {
                sumTemp += item.temp;
                ++cntTemp;
            }
            if(item.rain != null) {
                sumRain += item.rain;
                ++cntRain;
            }
            if(item.shine != null) {
                sumShine += item.shine;
                ++cntShine;
            }
            if(item.pressure != null) {
                sumPressure += item.pressure;
                ++cntPressure;
            }
            if(item.wind_s != null) {
                sumWindS += item.wind_s;
                 ++cntWiondS;
            }
            if(item.humidity != null) {
                sumH += item.humidity;
                ++cntHumidity;
            }
            if(item.clouds != null) {
                sumC += item.clouds;
                ++cntClouds;
            }
            // Negative directions are left out of the direction average.
            if(item.wind_d != null && item.wind_d >= 0) {
                wind_d_sin += Math.sin(Math.toRadians(item.wind_d));
                wind_d_cos += Math.cos(Math.toRadians(item.wind_d));
                ++cntWiondD;
            }
        }
        int sz = inRange.size();
        if(cntTemp != 0) {
            merged.temp = sumTemp / cntTemp;
        }
        if(cntRain != 0) {
            merged.rain = sumRain / cntRain;
        }
        if(cntShine != 0) {
            merged.shine = sumShine / cntShine;
        }
        if(cntPressure != 0) {
            merged.pressure = sumPressure / cntPressure;
        }
        if(cntWiondS != 0) {
            merged.wind_s = sumWindS / cntWiondS;
        }
        if(cntHumidity != 0) {
            merged.humidity = sumH / cntHumidity;
        }
        if(cntClouds != 0) {
            merged.clouds = sumC / cntClouds;
        }
        if(cntWiondD != 0) {
            // Dividing both sums by the same positive count leaves the atan2 angle unchanged.
            wind_d_sin /= sz;
            wind_d_cos /= sz;

            // 風向はベクトル平均で求める
            merged.wind_d = ((int) Math.toDegrees(Math.atan2(wind_d_sin, wind_d_cos)) ) % 360;
            if(merged.wind_d < 0) {
                merged.wind_d += 360;
            }
        }

        return merged;
    }

    /**
     * Keeps items whose whole span, from dateTime to dateTime plus timeRange hours, lies within
     * start to end inclusive. Taking the min and max of the two ends handles a negative timeRange.
     * For a 06:00–09:00 window, a one-hour item at 06:00 is kept, but a three-hour item at 08:00
     * is not. Returns null, not an empty list, when nothing matches.
     */
    public static List<HourlyItem> range(List<HourlyItem> hourlies, DateTime start, DateTime end) {
        List<HourlyItem> itemList = new ArrayList<HourlyItem>();
        long s = start.getMillis();
        long e = end.getMillis();
        long ss, ee;
        for(HourlyItem item : hourlies) {
            ss = item.dateTime;
            ee = item.getDateTime().plusHours(item.timeRange).getMillis();

            long minv = Math.min(ss, ee);
            long maxv = Math.max(ss, ee);

            if(s <= minv && maxv <= e) {
                itemList.add(item);
            }
        }

        if(itemList.size() == 0) {
            return null;
        }
        return itemList;
    }
    /**
     * Returns null when no map is set. Days are appended in HashMap iteration order, which is not
     * guaranteed to follow the dates.
     */
    public List<HourlyItem> allHour() {
        if(map == null) return null;

        List<HourlyItem> allHour = new ArrayList<HourlyItem>();

        for (DailyItem weather : map.values()) {
            allHour.addAll(weather.getHouries());
        }
        return allHour;
    }
}
