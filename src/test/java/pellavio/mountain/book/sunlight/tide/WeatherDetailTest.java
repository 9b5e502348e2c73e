/*
 * Robolectric tests of the weather detail screen. Each test builds days of three-hourly readings
 * and sends them as JSON with observatory id 1, in the same extras the weather card uses. It then
 * starts WeatherActivity and reads the toolbar and the tables it builds. The tests check that
 * there is one table per day, sorted by date whatever the map's order, with a date heading and one
 * row per reading. They also check that a missing reading shows as N/A and that temperature bars
 * below zero keep their scale.
 */
package pellavio.mountain.book.sunlight.tide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.gson.Gson;

import java.util.HashMap;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import sunlight.book.mountain.common.Weather.DailyItem;
import sunlight.book.mountain.common.Weather.HourlyItem;

@RunWith(RobolectricTestRunner.class)
public class WeatherDetailTest {
    /** 0時から3時間ごとの気温の1日 */
    static DailyItem day(HashMap<Long, DailyItem> days, DateTime date, float... temps) {
        // Hour i gets rain 0.5*i and humidity 60+i, so each row can be told apart; for example,
        // i=1 is 3時 with rain 0.5 and humidity 61.
        DailyItem day = new DailyItem(date.getMillis());
        for (int i = 0; i < temps.length; i++) {
            HourlyItem hour = new HourlyItem();
            hour.dateTime = date.plusHours(3 * i).getMillis();
            hour.timeRange = 3;
            hour.temp = temps[i];
            hour.rain = 0.5f * i;
            hour.humidity = 60 + i;
            hour.pressure = 1010f;
            hour.wind_d = 90;
            hour.wind_s = 3f;
            // Hours are keyed by their own millis, so a test can fetch one again with the same
            // DateTime.
            day.hourly.put(hour.dateTime, hour);
        }
        // A HashMap keeps no insertion order, so any date order on screen has to come from the
        // activity.
        days.put(day.date, day);
        return day;
    }

    /** 天気カードの「詳細」が開く画面 (CardWeather と同じ extras) */
    static Activity detail(HashMap<Long, DailyItem> days) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WeatherActivity.class);
        intent.putExtra("observatory_id", 1);
        // The map's values go out as a JSON array; the keys are not sent.
        intent.putExtra("weather", new Gson().toJson(days.values()));
        return Host.start(intent);
    }

    static TextView cell(TableLayout table, int row, int id) {
        // Row 0 holds the date heading, so hour i sits in row i+1.
        return table.getChildAt(row).findViewById(id);
    }

    @Test
    public void hoursOfEachDayAreTabledInDateOrder() throws Exception {
        HashMap<Long, DailyItem> days = new HashMap<>();
        // Feb 1 is added before Jan 29 so that the expected order can't come from insertion.
        day(days, new DateTime(2025, 2, 1, 0, 0), 5, 8, 12);
        day(days, new DateTime(2025, 1, 29, 0, 0), 3, 6);
        Activity activity = detail(days);

        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertEquals("天気の詳細", toolbar.getTitle().toString());
        assertEquals("東京", toolbar.getSubtitle().toString());
        ViewGroup pages = activity.findViewById(R.id.linearLayout);
        assertEquals(2, pages.getChildCount());
        TableLayout first = (TableLayout) pages.getChildAt(0);
        TableLayout second = (TableLayout) pages.getChildAt(1);
        assertEquals("1/29(水)", cell(first, 0, R.id.textViewDate).getText().toString());
        assertEquals("2/1(土)", cell(second, 0, R.id.textViewDate).getText().toString());
        // 見出しと時間ごとの行
        assertEquals(3, first.getChildCount());
        // One heading row plus three hours.
        assertEquals(4, second.getChildCount());
        // Row 2 is the second reading (i=1): temperature 6 prints as 6.0, pressure 1010 prints
        // with no decimals, and clouds are never set, so they print as N/A.
        assertEquals("3時", cell(first, 2, R.id.textViewHour).getText().toString());
        assertEquals("6.0", cell(first, 2, R.id.paramViewTemp).getText().toString());
        assertEquals("0.5", cell(first, 2, R.id.paramViewRain).getText().toString());
        assertEquals("1010", cell(first, 2, R.id.textViewPressure).getText().toString());
        assertEquals("61", cell(first, 2, R.id.textViewHumidity).getText().toString());
        assertEquals("N/A", cell(first, 2, R.id.paramViewClouds).getText().toString());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void belowZeroTheTemperatureBarsKeepTheirScale() throws Exception {
        HashMap<Long, DailyItem> days = new HashMap<>();
        day(days, new DateTime(2025, 1, 29, 0, 0), -20, -10);
        Activity activity = detail(days);
        TableLayout table = (TableLayout) ((ViewGroup) activity.findViewById(R.id.linearLayout)).getChildAt(0);

        // 目盛は最低 -20℃ から最高 -10℃ の 5℃ 上まで。-10℃ の棒は幅の 2/3
        View bar = cell(table, 2, R.id.paramViewTemp);
        Bitmap bitmap = Bitmap.createBitmap(bar.getWidth(), bar.getHeight(), Bitmap.Config.ARGB_8888);
        bar.draw(new Canvas(bitmap));
        assertTrue(Color.alpha(bitmap.getPixel(bar.getWidth() * 55 / 100, 1)) > 0);
        assertEquals(0, Color.alpha(bitmap.getPixel(bar.getWidth() * 75 / 100, 1)));
    }

    @Test
    public void anHourWithoutObservationsIsTabledWithout() throws Exception {
        HashMap<Long, DailyItem> days = new HashMap<>();
        DailyItem day = day(days, new DateTime(2025, 1, 29, 0, 0), 3, 6, 9);
        // Nulls out the 3:00 reading, found by the same millis that day() used as its key.
        day.hourly.get(new DateTime(2025, 1, 29, 3, 0).getMillis()).temp = null;
        day.hourly.get(new DateTime(2025, 1, 29, 3, 0).getMillis()).rain = null;
        TableLayout table = (TableLayout) ((ViewGroup) detail(days).findViewById(R.id.linearLayout)).getChildAt(0);
        // The hour without readings still gets its row: 1 heading plus 3 hours.
        assertEquals(4, table.getChildCount());
        assertEquals("N/A", cell(table, 2, R.id.paramViewTemp).getText().toString());
        assertEquals("N/A", cell(table, 2, R.id.paramViewRain).getText().toString());
        // The following hour is unaffected.
        assertEquals("9.0", cell(table, 3, R.id.paramViewTemp).getText().toString());
    }
}
