/*
 * Gson model of one forecast entry, with a nested class for each JSON object inside it.
 * getDateTime turns dt from epoch seconds into a Joda DateTime.
 */
package pellavio.mountain.book.sunlight.tide.Weather.OpenWeatherMap;

import com.google.gson.annotations.SerializedName;

import org.joda.time.DateTime;

/**
 * 予報の3時間分の1件
 */
public class Hourly {
    public long dt; // 秒
    public Main main;
    public Wind wind;
    // 降っていない時間は返されないので、0mmとする
    public Precipitation rain = new Precipitation();
    /**
     * Unlike rain, snow has no default and stays null when the response omits it.
     */
    public Precipitation snow;
    public Clouds clouds;
    public Weather[] weather;

    public static class Main {
        public float temp;
        public float humidity;
        public float pressure;
    }

    public static class Wind {
        public float speed;
        public float deg;
    }

    // 3時間の降水量 (mm)
    public static class Precipitation {
        /**
         * The JSON key "3h" is not a valid Java name, so SerializedName maps it.
         */
        @SerializedName("3h")
        public float ThreeH;
    }

    public static class Clouds {
        public int all;
    }

    public static class Weather {
        public String icon;
    }

    public DateTime getDateTime() {
        return new DateTime(dt * 1000L);
    }
}
