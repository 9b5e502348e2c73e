/*
 * Reports weather results as a Long-keyed DailyItem map through onSuccess, or a failure through
 * onFail.
 */
package pellavio.mountain.book.sunlight.tide.Weather;

import java.util.HashMap;

import sunlight.book.mountain.common.Weather.DailyItem;

public interface WeatherCallback {
    public void onSuccess(HashMap<Long, DailyItem> list);
    public void onFail();
}
