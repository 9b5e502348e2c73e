/*
 * Builds per-day weather for a location and time range by combining observed hours from nearby
 * AMeDAS stations for yesterday and today with an OpenWeatherMap forecast, then trims the result
 * to the range. In getWeather, getPastWeather picks the nearest station and fills the elements it
 * lacks through getPastNearest and getAmedas. getFutureWeather fetches or reuses the forecast, and
 * mergeDay lets observed hours win over forecast hours. Both sources are cached in WeatherTable
 * with an expiry time. The work runs synchronously and reports through the callback, with onFail
 * for any exception.
 */
package pellavio.mountain.book.sunlight.tide.Weather;

import android.content.Context;

import com.google.android.gms.maps.model.LatLng;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import org.joda.time.DateTime;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import pellavio.mountain.book.sunlight.tide.PellavioDBHelper;
import pellavio.mountain.book.sunlight.tide.TideApplication;
import pellavio.mountain.book.sunlight.tide.Weather.OpenWeatherMap.DetailForecast;
import pellavio.mountain.book.sunlight.tide.Weather.OpenWeatherMap.Hourly;
import pellavio.mountain.book.sunlight.tide.Weather.OpenWeatherMap.OpenWeatherMapService;

import sunlight.book.mountain.common.AMeDAS.AMeDAS;
import sunlight.book.mountain.common.AMeDAS.AmedasService;
import sunlight.book.mountain.common.AMeDAS.AmedasTable;
import sunlight.book.mountain.common.Weather.DailyItem;
import sunlight.book.mountain.common.Weather.HourlyItem;

public class WeatherService {
	/**
	 * Shared by every forecast request; each connect and each read waits at most 10 seconds.
	 */
	private OkHttpClient _client = new OkHttpClient.Builder().readTimeout(10, TimeUnit.SECONDS).connectTimeout(10, TimeUnit.SECONDS).build();

	public void getWeather(LatLng latLng, DateTime start, DateTime end, boolean useCache, WeatherCallback callback) {
		// Midnight of the current day in the default time zone; yesterday is one day earlier.
		DateTime today = DateTime.now().withTime(0, 0, 0, 0);
		DateTime yesterday = today.minusDays(1);
		HashMap<Long, DailyItem> daily = new HashMap<>(8);

		try {
			// Observations are fetched only for days the range touches; a range from 18:00
			// yesterday to 06:00 tomorrow touches both days, while a range starting tomorrow
			// touches neither.
			if (isContain(start.getMillis(), end.getMillis(), yesterday)) {
				DailyItem item = getPastWeather(latLng, false, useCache);
				// An empty DailyItem means no data for that day, so the day is left out rather
				// than stored empty.
				if (item.hourly.size() != 0) {
					daily.put(item.date, item);
				}
			}
			if (isContain(start.getMillis(), end.getMillis(), today)) {
				DailyItem item = getPastWeather(latLng, true, useCache);
				if (item.hourly.size() != 0) {
					daily.put(item.date, item);
				}
			}

			// The forecast is requested whenever the range ends today or later, even when past
			// days were found.
			if (today.getMillis() <= end.getMillis()) {
				DailyItem[] forecast = getFutureWeather(latLng, useCache, callback);
				// Merged after the observations, so observed hours take precedence.
				mergeDay(daily, forecast);
			}
			List<Long> removedDay = new ArrayList<>();
			long startMillis = start.withTime(0, 0, 0, 0).getMillis();
			// Day keys are kept in [midnight of start's day, midnight after end's day), and hours
			// in a kept day in [start, end); start 09:00 and end 15:00 on one day keeps that day
			// with hours from 09:00 up to but not including 15:00.
			long endMillis = end.withTime(0, 0, 0, 0).plusDays(1).getMillis();
			// Removals are collected and applied after the loop, because removing from a HashMap
			// while iterating its keySet throws ConcurrentModificationException.
			for (long day : daily.keySet()) {
				if (day < startMillis) {
					removedDay.add(day);
				} else if (endMillis <= day) {
					removedDay.add(day);
				} else {
					List<Long> removedHour = new ArrayList<>();
					DailyItem item = daily.get(day);
					for (long dateTime : item.hourly.keySet()) {
						if (dateTime < start.getMillis()) {
							removedHour.add(dateTime);
						} else if (end.getMillis() <= dateTime) {
							removedHour.add(dateTime);
						}
					}
					for (long dateTime : removedHour) {
						item.hourly.remove(dateTime);
					}
				}
			}
			for (long day : removedDay) {
				daily.remove(day);
			}

			callback.onSuccess(daily);

		} catch (Exception e) {
			e.printStackTrace();
			// Every failure ends here, including a forecast IOException rethrown as
			// RuntimeException, and onSuccess is then not called.
			callback.onFail();
		}
	}

	/**
	 * Tests whether [startTime, endTime] overlaps the day that starts at date, endpoints included.
	 * The four cases cover a range ending inside the day, lying inside it, starting inside it and
	 * spanning it. A range ending exactly at today's midnight still counts as touching today.
	 */
	private boolean isContain(long startTime, long endTime, DateTime date) {
		long start = date.getMillis();
		long end = date.plusDays(1).getMillis();

		if (startTime <= start && start <= endTime && endTime <= end) return true;
		if (start <= startTime && endTime <= end) return true;
		if (start <= startTime && startTime <= end && end <= endTime) return true;
		if (startTime <= start && end <= endTime) return true;
		return false;
	}

	/**
	 * Adds forecast days missing from src; for days already present it only fills hours with no
	 * entry, so existing hours are never overwritten. DailyItems in src are changed in place.
	 */
	private void mergeDay(HashMap<Long, DailyItem> src, DailyItem[] options) {
		for (DailyItem item : options) {
			if (!src.containsKey(item.date)) {
				src.put(item.date, item);
			} else {
				DailyItem weather = src.get(item.date);
				for (HourlyItem hour : item.hourly.values()) {
					if (!weather.hourly.containsKey(hour.dateTime)) {
						weather.hourly.put(hour.dateTime, hour);
					}
				}
			}
		}
	}

	// 周辺のアメダスから取る
	private DailyItem getPastWeather(LatLng latLng, boolean includeToday, boolean useCache) {
		// Starts from the nearest station within radius 200. For each element that station does
		// not measure, values from the nearest station that has it are copied only into hours
		// already in the result, matched by exact timestamp.
		Context context = TideApplication.getInstance().getApplicationContext();

		int radius = 200;
		HashMap<Integer, DailyItem> cache = new HashMap<>(2);
		PellavioDBHelper db = new PellavioDBHelper(context);

		AMeDAS amedas = AmedasTable.getNearest(db, latLng, radius);
		DailyItem result = getAmedas(amedas, includeToday, useCache);
		Map<Integer, DailyItem> dic = new HashMap<>();
		// Seeds the map with the main station, so getPastNearest can reuse its data, when useCache
		// is false, if that station is also nearest for an element.
		dic.put(amedas.place, result);
		if (!amedas.hasTemp) {
			DailyItem item = getPastNearest(dic, context, latLng, radius, includeToday, useCache, "temp");
			for (HourlyItem i : item.hourly.values()) {
				HourlyItem hour = result.hourly.get(i.dateTime);
				if (hour != null) {
					hour.temp = i.temp;
				}
			}
		}
		if (!amedas.hasWind) {
			DailyItem item = getPastNearest(dic, context, latLng, radius, includeToday, useCache, "wind_speed");
			for (HourlyItem i : item.hourly.values()) {
				HourlyItem hour = result.hourly.get(i.dateTime);
				if (hour != null) {
					hour.wind_d = i.wind_d;
					hour.wind_s = i.wind_s;
				}
			}
		}
		if (!amedas.hasPressure) {
			DailyItem item = getPastNearest(dic, context, latLng, radius, includeToday, useCache, "pressure");
			for (HourlyItem i : item.hourly.values()) {
				HourlyItem hour = result.hourly.get(i.dateTime);
				if (hour != null) {
					hour.pressure = i.pressure;
				}
			}
		}
		if (!amedas.hasHumidity) {
			DailyItem item = getPastNearest(dic, context, latLng, radius, includeToday, useCache, "humidity");
			for (HourlyItem i : item.hourly.values()) {
				HourlyItem hour = result.hourly.get(i.dateTime);
				if (hour != null) {
					hour.humidity = i.humidity;
				}
			}
		}
		return result;
	}

	// 指定の項目に一番近いアメダスを取る
	private DailyItem getPastNearest(Map<Integer, DailyItem> cache, Context context, LatLng latLng, int radius, boolean includeToday, boolean useCache, String item) {
		// Finds the nearest station within the radius that reports the named element. The map is
		// reused only when useCache is false and already holds that station; otherwise the day is
		// loaded through getAmedas and stored under the station's place.
		DailyItem daily;
		PellavioDBHelper db = new PellavioDBHelper(context);
		AMeDAS nearest = AmedasTable.getNearestHas(db, latLng, radius, item);
		if (!useCache && cache.containsKey(nearest.place)) {
			// 既にデータがある
			daily = cache.get(nearest.place);
		} else {
			daily = getAmedas(nearest, includeToday, useCache);
			cache.put(nearest.place, daily);
		}
		return daily;

	}

	/**
	 * Returns the station's hours for today or yesterday. With useCache the stored copy is read
	 * first; on a miss, or without useCache, each day AmedasService returns replaces its cached
	 * copy. If no returned day matches, an empty DailyItem for the target day is returned, which
	 * getWeather treats as no data.
	 */
	private DailyItem getAmedas(AMeDAS amedas, boolean includeToday, boolean useCache) {
		Context context = TideApplication.getInstance().getApplicationContext();
		// 取得対象日
		DateTime day = DateTime.now().withTime(0, 0, 0, 0);

		if (!includeToday) day = day.minusDays(1);

		DailyItem[] dup = null;

		// 時間ごとに取得
		if (useCache) dup = WeatherTable.getCache(context, WeatherTable.Kinds.JMA_AMEDAS, amedas.place, day.getMillis());

		if (dup == null) {
			// Expiry is the next full hour: at 14:23 it adds 37 minutes and zeroes the seconds and
			// milliseconds, giving 15:00:00.000; at exactly 14:00 it also gives 15:00.
			DateTime now = DateTime.now();
			// 次の正時までキャッシュする
			DateTime ms = now.plusMinutes(60 - now.getMinuteOfHour()).withSecondOfMinute(0).withMillisOfSecond(0);

			dup = AmedasService.get(amedas);

			for (DailyItem item : dup) {
				// Each day's old entry is deleted before the new one is stored with the next-hour
				// expiry.
				WeatherTable.deleteCache(context, WeatherTable.Kinds.JMA_AMEDAS, amedas.place, item.date);
				WeatherTable.setCache(context, WeatherTable.Kinds.JMA_AMEDAS, amedas.place, item, item.date, ms.getMillis());
			}
		}

		for (DailyItem daily : dup) {
			if (daily.date == day.getMillis()) {
				return daily;
			}
		}

		return new DailyItem(day.getMillis());
	}

	/**
	 * Returns the forecast grouped into days. The cache key is the coordinate's hashCode with date
	 * 0 for every day, so the entries cover the whole forecast for that exact point. An
	 * IOException is rethrown as RuntimeException, which getWeather turns into onFail.
	 */
	private DailyItem[] getFutureWeather(LatLng latLng, boolean useCache, WeatherCallback callback) {
		Context context = TideApplication.getInstance().getApplicationContext();
		DailyItem[] dup;

		// キャッシュを取得
		if (useCache) {
			dup = WeatherTable.getCache(context, WeatherTable.Kinds.OPENWATHERMAP, latLng.hashCode(), 0L);
			// A cache hit skips the network; a null result falls through to a fresh request.
			if (dup != null) return dup;
		}

		Retrofit retrofit = new Retrofit.Builder()
				.baseUrl("https://api.openweathermap.org")
				.client(_client)
				.addConverterFactory(GsonConverterFactory.create())
				.build();

		OpenWeatherMapService service = retrofit.create(OpenWeatherMapService.class);

		Call<DetailForecast> call = service.getDetailForecast("metric", latLng.latitude, latLng.longitude, "YOUR_OPENWEATHERMAP_API_KEY");
		Map<Long, DailyItem> dailyMap = new HashMap<>(5);
		try {
			Response<DetailForecast> response = call.execute();
			DetailForecast forecast = response.body();
			for (Hourly hourly : forecast.list) {
				HourlyItem item = new HourlyItem();
				item.dateTime = hourly.getDateTime().getMillis();
				// Each forecast entry stands for a 3-hour step, and rain is taken from the entry's
				// three-hour amount.
				item.timeRange = 3;

				item.temp = hourly.main.temp;
				item.rain = hourly.rain.ThreeH;
				// Wind may be absent; without it, wind_d and wind_s keep their defaults.
				if (hourly.wind != null) {
					item.wind_d = (int) hourly.wind.deg;
					item.wind_s = hourly.wind.speed;
				}
				item.humidity = (int) hourly.main.humidity;
				item.pressure = hourly.main.pressure;
				item.clouds = hourly.clouds.all;

				// Truncating to midnight groups entries by calendar day: entries at 03:00 and
				// 21:00 on the same day share one DailyItem.
				DateTime date = hourly.getDateTime().withHourOfDay(0).withMinuteOfHour(0).withSecondOfMinute(0).withMillisOfSecond(0);
				if (!dailyMap.containsKey(date.getMillis())) {
					dailyMap.put(date.getMillis(), new DailyItem(date.getMillis()));
				}
				dailyMap.get(date.getMillis()).hourly.put(item.dateTime, item);
			}

			// キャッシュ
			WeatherTable.deleteCache(context, WeatherTable.Kinds.OPENWATHERMAP, latLng.hashCode(), 0L);
			// Old entries are removed even when the new list is empty, so an empty response leaves
			// nothing cached.
			if (forecast.list.length != 0) {
				Collection<DailyItem> item = dailyMap.values();
				// The cache expires one hour after the first forecast entry's time.
				DateTime ms = forecast.list[0].getDateTime().plusHours(1);
				for (DailyItem i : item) {
					WeatherTable.setCache(context, WeatherTable.Kinds.OPENWATHERMAP, latLng.hashCode(), i, 0L, ms.getMillis());
				}
			}

		} catch (IOException e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		}

		// Day order in the array follows HashMap iteration, not date order.
		return dailyMap.values().toArray(new DailyItem[0]);
	}

}
