/*
 * Downloads one station's observation files over HTTP, keeps the on-the-hour entries and groups
 * them into DailyItem objects by day. get steps through the three-hour files, read fetches and
 * parses each one, toHourly converts one timestamped entry, and value unpacks single fields. The
 * OkHttp calls are synchronous, so get must run off the main thread.
 */
package sunlight.book.mountain.common.AMeDAS;

import java.io.IOException;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sunlight.book.mountain.common.Weather.DailyItem;
import sunlight.book.mountain.common.Weather.HourlyItem;

/**
 * 気象庁のアメダス観測値(地点ごと、3時間ごとのファイル)から昨日と今日の毎正時の値を取る
 */
public class AmedasService {
    private static final String URL = "https://www.jma.go.jp/bosai/amedas/data/point/%d/%s_%02d.json";
    private static final DateTimeZone JST = DateTimeZone.forID("Asia/Tokyo");
    private static final DateTimeFormatter KEY = DateTimeFormat.forPattern("yyyyMMddHHmmss").withZone(JST);
    /**
     * One client is shared by every call, so its connection pool is reused.
     */
    private static final OkHttpClient _client = new OkHttpClient();

    /**
     * 日ごとにまとめた観測値。値はその時刻までの1時間のものなので、その1時間の始まりに置く (00:00 の値は前日の23時台)
     */
    static public DailyItem[] get(AMeDAS amedas) {
        // Keyed by day-start millis, so the TreeMap returns the days in date order.
        Map<Long, DailyItem> days = new TreeMap<>();
        DateTime now = DateTime.now(JST);
        try {
            // ファイルは 00, 03, ... 21 時から3時間分。まだ始まっていないものは取らない
            for (DateTime file = now.withTimeAtStartOfDay().minusDays(1); !file.isAfter(now); file = file.plusHours(3)) {
                JSONObject json = read(String.format(Locale.US, URL, amedas.place, file.toString("yyyyMMdd"), file.getHourOfDay()));
                if (json == null) continue;

                Iterator<String> keys = json.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    DateTime time = KEY.parseDateTime(key);
                    // Keys with nonzero minutes are dropped, which leaves one entry per hour.
                    if (time.getMinuteOfHour() != 0) continue;

                    HourlyItem item = toHourly(time, json.getJSONObject(key));
                    long date = new DateTime(item.dateTime).withTimeAtStartOfDay().getMillis();
                    DailyItem day = days.get(date);
                    if (day == null) {
                        day = new DailyItem(date);
                        days.put(date, day);
                    }
                    // An hour that is already present is replaced by the entry from the later
                    // file.
                    day.hourly.put(item.dateTime, item);
                }
            }
        } catch (IOException | JSONException e) {
            // Any failed file aborts the whole fetch; a 404 does not count as a failure.
            throw new RuntimeException(e);
        }
        return days.values().toArray(new DailyItem[0]);
    }

    // ファイルが無ければ null
    private static JSONObject read(String url) throws IOException, JSONException {
        try (Response response = _client.newCall(new Request.Builder().url(url).build()).execute()) {
            // A 404 means the file is not published yet, and get skips it.
            if (response.code() == 404) return null;
            if (!response.isSuccessful()) throw new IOException("HTTP " + response.code() + " " + url);
            return new JSONObject(response.body().string());
        }
    }

    private static HourlyItem toHourly(DateTime time, JSONObject obs) throws JSONException {
        HourlyItem item = new HourlyItem();
        // For example, an entry keyed 15:00 is stored at 14:00.
        item.dateTime = time.minusHours(1).getMillis();
        item.timeRange = 1;
        item.temp = value(obs, "temp");
        item.rain = value(obs, "precipitation1h");
        // 16方位 (1-16)、0 は静穏
        Float dir = value(obs, "windDirection");
        // Direction 4 gives 90 and 16 gives 360; calm becomes -1.
        if (dir != null) item.wind_d = dir == 0 ? -1 : Math.round(dir * 22.5f);
        item.wind_s = value(obs, "wind");
        item.shine = value(obs, "sun1h");
        Float humidity = value(obs, "humidity");
        if (humidity != null) item.humidity = Math.round(humidity);
        item.pressure = value(obs, "pressure");
        return item;
    }

    // [値, 品質] の値。無ければ null
    private static Float value(JSONObject obs, String name) throws JSONException {
        JSONArray array = obs.optJSONArray(name);
        // A missing field and a null reading both give null, which leaves that item field null.
        if (array == null || array.isNull(0)) return null;
        return (float) array.getDouble(0);
    }
}
