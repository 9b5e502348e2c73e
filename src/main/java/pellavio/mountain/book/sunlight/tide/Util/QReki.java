/*
 * Converts a Gregorian day to the old lunisolar date. A month starts on a new-moon day found by
 * saku, and it is named by month from the solar-longitude sector that changes before the next new
 * moon.
 */
package pellavio.mountain.book.sunlight.tide.Util;

import com.google.android.gms.maps.model.LatLng;

import org.joda.time.DateTime;
import org.joda.time.Days;

import pellavio.mountain.book.sunlight.tide.Astro.Com;
import pellavio.mountain.book.sunlight.tide.Astro.Moon;
import pellavio.mountain.book.sunlight.tide.Astro.Sun;

/**
 * 旧暦の計算
 * 朔の日を月の1日とし、月の名はその月に入る中気(太陽黄経が30度の倍数)で決めます。
 * 中気の無い月は閏月で、前の月と同じ番号になります。
 */
public class QReki {
    // 日本標準時の子午線
    private static final LatLng JST = new LatLng(35, 135);

    /**
     * @return {年, 月, 日}
     */
    static public int[] oldDate(DateTime date) {
        DateTime day = date.withTimeAtStartOfDay();
        DateTime first = saku(day);
        // A day 30 days later is at or past the next new-moon day, so saku returns that day.
        int month = month(first, saku(first.plusDays(30)));
        if (month == 0) {
            // 閏月
            month = month(saku(first.minusDays(1)), first);
        }
        int year = day.getYear();
        if (month > day.getMonthOfYear()) {
            year--;
        }
        return new int[]{year, month, Days.daysBetween(first, day).getDays() + 1};
    }

    // その日までの最後の朔の日
    private static DateTime saku(DateTime day) {
        DateTime saku = newMoon(day.plusDays(1));
        // Trying day+1 first catches a new moon in the afternoon of day itself, which the noon age
        // of day would put a month back.
        return saku.isAfter(day) ? newMoon(day) : saku;
    }

    // その日の正午の月齢から求めた、それより前の朔の日
    private static DateTime newMoon(DateTime day) {
        double age = new Moon(day.toGregorianCalendar(), JST).getAge();
        // The age is scaled to minutes, so it is taken in days. An age of 3.5 at noon of the 10th
        // gives 00:00 of the 7th.
        return day.plusHours(12).minusMinutes((int) Math.round(age * 24 * 60)).withTimeAtStartOfDay();
    }

    // 朔の日から次の朔の日の前日までに入る中気の月。中気が無ければ0
    private static int month(DateTime first, DateTime next) {
        int from = (int) (longitude(first) / 30);
        int to = (int) (longitude(next) / 30);
        // A sector change means a 中気 was crossed. to = 0 (0–30°) gives month 2, and to = 11 gives
        // month 1.
        return from == to ? 0 : (to + 1) % 12 + 1;
    }

    // その日の0時の太陽黄経
    private static double longitude(DateTime day) {
        return Sun.long_sun((Com.serial(day.toGregorianCalendar()) - 0.375) / 36525);
    }
}
