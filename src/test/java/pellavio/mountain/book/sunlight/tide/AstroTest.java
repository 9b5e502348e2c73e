/*
 * Checks the astronomy helpers against known values: Tokyo sunrise, sunset and moon age, clock
 * formatting of a calendar time, and conversion of civil dates to old lunisolar dates around a new
 * year and a leap month.
 */
package pellavio.mountain.book.sunlight.tide;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.google.android.gms.maps.model.LatLng;

import java.util.Calendar;
import java.util.GregorianCalendar;

import org.joda.time.DateTime;
import org.junit.Test;

import pellavio.mountain.book.sunlight.tide.Astro.Com;
import pellavio.mountain.book.sunlight.tide.Astro.Moon;
import pellavio.mountain.book.sunlight.tide.Astro.Sun;
import pellavio.mountain.book.sunlight.tide.Util.QReki;

public class AstroTest {
    static final LatLng TOKYO = new LatLng(35.6895, 139.6917);

    @Test
    public void sunriseSunsetAndMoonAgeInTokyo() {
        // 夏至: 日の出 4:25、日の入り 19:00
        Sun sun = new Sun(new GregorianCalendar(2025, Calendar.JUNE, 21), TOKYO);
        // Sunrise is compared in decimal hours, so 4:25 is 4 + 25/60 ≈ 4.417, with a tolerance of
        // 3/60, which is three minutes.
        assertEquals(4 + 25 / 60.0, sun.getSunrise(), 3 / 60.0);
        assertEquals(19.0, sun.getSunset(), 3 / 60.0);
        // 新月 2025-01-29 21:36、満月 2025-02-12 22:53: 2/12 正午の月齢は13.6
        assertEquals(13.6, new Moon(new GregorianCalendar(2025, Calendar.FEBRUARY, 12), TOKYO).getAge(), 0.15);
    }

    @Test
    public void aTimeOnTheMinuteIsShownAsThatMinute() {
        assertEquals("06:42", Com.cal2str(new GregorianCalendar(2025, Calendar.JUNE, 21, 6, 42)));
    }

    @Test
    public void oldCalendarDates() {
        // 旧正月、十五夜
        assertArrayEquals(new int[]{2026, 1, 1}, QReki.oldDate(new DateTime(2026, 2, 17, 8, 0)));
        // Late on the day before the old new year still gives the previous year's twelfth month,
        // day 29.
        assertArrayEquals(new int[]{2025, 12, 29}, QReki.oldDate(new DateTime(2026, 2, 16, 23, 0)));
        assertArrayEquals(new int[]{2025, 8, 15}, QReki.oldDate(new DateTime(2025, 10, 6, 0, 0)));
        // 2025年は閏6月: 6/1 は 6/25、閏6/1 は 7/25、7/1 は 8/23
        assertArrayEquals(new int[]{2025, 6, 1}, QReki.oldDate(new DateTime(2025, 6, 25, 12, 0)));
        // The leap month carries no flag in the result: its first day reads as month 6, day 1, the
        // same as the first day of the ordinary sixth month.
        assertArrayEquals(new int[]{2025, 6, 1}, QReki.oldDate(new DateTime(2025, 7, 25, 12, 0)));
        assertArrayEquals(new int[]{2025, 6, 29}, QReki.oldDate(new DateTime(2025, 8, 22, 12, 0)));
        assertArrayEquals(new int[]{2025, 7, 1}, QReki.oldDate(new DateTime(2025, 8, 23, 12, 0)));
    }
}
