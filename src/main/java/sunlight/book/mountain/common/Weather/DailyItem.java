/*
 * Holds one day's forecast as HourlyItem slots keyed by each slot's dateTime. It provides lookups
 * for the slots in order, for the slot covering a moment, and for the day's temperature range.
 * Slots may be 1 h, 3 h or other widths. getTempMinMax accepts them only when they tile hours 0 to
 * 24 without gaps, and getTargetHour treats each slot as a half-open span.
 */
package sunlight.book.mountain.common.Weather;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import org.joda.time.DateTime;

public class DailyItem
{
    public long      date;
    /**
     * Keys are expected to equal each item's dateTime; clone rebuilds the map that way.
     */
    public HashMap<Long, HourlyItem> hourly = new HashMap<>();

    // キャッシュ取得の時に利用する
    @Expose
    public boolean useCache = false;

    public DailyItem(long date)
    {
        this.date = date;
    }

    @Override
    public String toString()
    {
        // Gives the local date in the JVM's default time zone, since getDate builds a DateTime
        // without a zone.
        return getDate().toLocalDate().toString();
    }

    @Override
    public DailyItem clone()
    {
        // The copy is deep for the slots: each HourlyItem is cloned, so editing the copy's slots
        // leaves this day untouched.
        DailyItem ret = new DailyItem(date);
        ret.useCache = useCache;
        for (HourlyItem h : hourly.values())
        {
            ret.hourly.put(h.dateTime, h.clone());
        }

        return ret;
    }

    public DateTime getDate()
    {
        return new DateTime(date);
    }

    // 昇順
    public List<HourlyItem> getHouries()
    {
        // Returns a fresh list on each call, sorted ascending by start time; editing the list does
        // not change the map.
        List hourlies = new ArrayList<>(hourly.values());

        Collections.sort(hourlies, new Comparator<HourlyItem>()
        {
            @Override
            public int compare(HourlyItem h1, HourlyItem h2)
            {
                return Long.valueOf(h1.dateTime).compareTo(h2.dateTime);
            }
        });

        return hourlies;
    }

    public HourlyItem getTargetHour(long targetDateTime)
    {
        for (HourlyItem h : hourly.values())
        {
            // Each span is half-open: a 3 h slot at 06:00 covers 06:00 up to but not including
            // 09:00. Slots with timeRange 0 never match. If slots overlap, the first one found in
            // HashMap order wins.
            if (h.dateTime <= targetDateTime && targetDateTime < h.getDateTime().plusHours(h.timeRange).getMillis())
            {
                return h;
            }
        }

        // Returns null when no slot covers the moment, including when the day has no slots.
        return null;
    }

    /**
     * Needs sorted slots running back to back from hour 0 to 24 in the default zone, e.g. 0-3, 3-6
     * ... 21-24. A gap, an overlap, a slot without temperature, or no slots at all gives null.
     */
    public TempMinMax getTempMinMax()
    {
        float min = Float.MAX_VALUE;
        float max = -Float.MAX_VALUE;

        int todayStarts = 0;
        for(HourlyItem h: getHouries())
        {
            int start = h.getDateTime().getHourOfDay();
            int end = start + h.timeRange;

            // Ordering start and end keeps a negative timeRange from producing a backward span.
            int s = Math.min(start, end);
            int e = Math.max(start, end);

            // 連続した 24 時間分の温度データを持っているかチェック
            // res 1h, 3h など粒度の違うデータも存在する
            if( s != todayStarts || h.temp == null)
            {
                return null;
            }
            // The next slot must start where this one ends. For example, eight 3 h slots starting
            // at hour 0 bring todayStarts to 24.
            todayStarts += e - s;

            min = Math.min(h.temp, min);
            max =  Math.max(h.temp, max);
        }
        // 24 時間データ持っていない場合は null を返す
        if( todayStarts == 24)
        {
            return new TempMinMax(min, max);
        }

        return null;
    }

}
