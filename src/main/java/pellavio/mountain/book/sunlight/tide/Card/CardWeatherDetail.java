/*
 * Builds one day's hourly weather table by inflating a row per hourly entry into a TableLayout,
 * each showing hour, temperature, clouds, pressure, humidity, precipitation and wind. Each
 * constructor first scans the data to collect per-measure ranges in a map keyed "temp",
 * "humidity", "speed" and "rain", then scales every row's bar and wind views against those shared
 * ranges. One constructor reads a DailyItem whose fields may each be null and shows "N/A" for
 * them. The other reads OpenWeatherMap Hourly entries from a WeatherAdapter, treats rain plus snow
 * as precipitation and hands the row icons back to the adapter.
 */
package pellavio.mountain.book.sunlight.tide.Card;

import android.app.Activity;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import pellavio.mountain.book.sunlight.tide.Astro.Com;
import pellavio.mountain.book.sunlight.tide.R;
import pellavio.mountain.book.sunlight.tide.Weather.OpenWeatherMap.Hourly;
import pellavio.mountain.book.sunlight.tide.Weather.ParamView;
import pellavio.mountain.book.sunlight.tide.Weather.WeatherAdapter;
import pellavio.mountain.book.sunlight.tide.Weather.WindView;

import sunlight.book.mountain.common.Utils.ComUtils;
import sunlight.book.mountain.common.Weather.DailyItem;
import sunlight.book.mountain.common.Weather.HourlyItem;

public class CardWeatherDetail extends CardBase {

	/**
	 * min starts at the largest float and max at the most negative, so the first judge sets both
	 * to that value, e.g. judging 7 then 3 leaves min 3 and max 7.
	 */
	public class MinMax {
		public float min = Float.MAX_VALUE;
		public float max = -Float.MAX_VALUE;

		public void judge(float value) {
			min = Math.min(value, min);
			max = Math.max(value, max);
		}
	}

	/**
	 * ButterKnife.bind fills these fields by id from the inflated row, so every id must exist in
	 * row_weather_detail.
	 */
	class Holder
	{
		@BindView(R.id.textViewHour) TextView hour;
		@BindView(R.id.paramViewTemp) ParamView temp;
		@BindView(R.id.paramViewClouds) ParamView clouds;
		@BindView(R.id.textViewPressure) TextView pressure;
		@BindView(R.id.textViewHumidity) TextView humidity;
		@BindView(R.id.paramViewRain) ParamView rain;
		@BindView(R.id.windView) WindView wind;
		public Holder(View view) {
			ButterKnife.bind(this, view);
		}
	}
	/**
	 * Requires view to contain tableLayout, which in turn must contain textViewDate, since the
	 * results of findViewById are used without a null check.
	 */
	public CardWeatherDetail(final Activity _activity, View view, int currentPage, LayoutInflater inflater, DailyItem dailyItem) {

		super(_activity, currentPage);

		final int lineColor = ContextCompat.getColor(_activity, R.color.weather_detail_line2);

		final int weather_temp_fill = ContextCompat.getColor(_activity, R.color.weather_temp_fill);
		final int weather_temp_line = ContextCompat.getColor(_activity, R.color.weather_temp_line);

		final int weather_rain_fill = ContextCompat.getColor(_activity, R.color.weather_rain_fill);
		final int weather_rain_line = ContextCompat.getColor(_activity, R.color.weather_rain_line);

		final int weather_cloud_fill = ContextCompat.getColor(_activity, R.color.weather_cloud_fill);
		final int weather_cloud_line = ContextCompat.getColor(_activity, R.color.weather_cloud_line);

		final TableLayout tableLayout = view.findViewById(R.id.tableLayout);
		final TextView textViewDate = tableLayout.findViewById(R.id.textViewDate);
		// Com.date2str3 yields HTML markup, which Html.fromHtml turns into styled text for the
		// date label.
		textViewDate.setText(Html.fromHtml(Com.date2str3(dailyItem.getDate().toCalendar(Locale.getDefault()))));

		// Ranges are taken over the whole day before any row is built, so every row's bar uses the
		// same scale.
		Map<String, MinMax> minMaxs = new HashMap<>();
		minMaxs.put("temp", new MinMax());
		minMaxs.put("humidity", new MinMax());
		minMaxs.put("speed", new MinMax());
		minMaxs.put("rain", new MinMax());

		// Each measure counts toward the range only when present.
		for (HourlyItem hourlyItem : dailyItem.getHouries())
		{
			if (hourlyItem.temp != null) {
				minMaxs.get("temp").judge(hourlyItem.temp);
			}

			if (hourlyItem.wind_s != null) {
				minMaxs.get("speed").judge(hourlyItem.wind_s);
			}
			if (hourlyItem.rain != null) {
				minMaxs.get("rain").judge(hourlyItem.rain);
			}
			if (hourlyItem.humidity != null) {
				minMaxs.get("humidity").judge(hourlyItem.humidity.intValue());
			}
		}

		List<ImageView> icons = new ArrayList<>();
		Set<String> iconset = new HashSet<>();

		int index = 0;
		int dayOfMonthPrevious = dailyItem.getDate().getDayOfMonth();
		for(HourlyItem hourlyItem : dailyItem.getHouries()) {

			// Inflated with no parent and not attached, and added to the table only at the end of
			// the loop.
			View row = inflater.inflate(R.layout.row_weather_detail, null, false);

			Holder holder = new Holder(row);

			// index rises before the test, so the 2nd, 4th and later even rows get lineColor and
			// the first row keeps the layout's background, giving stripes.
			index ++;
			if(index % 2 == 0)
				row.setBackgroundColor(lineColor);

			int hour = hourlyItem.getDateTime().getHourOfDay();
			// Example: an entry at 15:00 with timeRange -3 shows "12時"; a zero or positive range
			// keeps 15.
			if(hourlyItem.timeRange < 0)
			{
				// a negative time range shifts the displayed hour back
				hour = hourlyItem.getDateTime().plusHours(hourlyItem.timeRange).getHourOfDay();
			}
			holder.hour.setText(hour + "時");

			// The scale runs from the day's lowest temperature capped at 0 up to the highest plus
			// 5, e.g. 8 to 21 gives 0 to 26 and -4 to 3 gives -4 to 8, and a null temperature
			// draws 0 under "N/A".
			holder.temp.setValue(hourlyItem.temp == null ? "N/A" : "%3.1f", hourlyItem.temp == null ? 0 : hourlyItem.temp, Math.min(minMaxs.get("temp").min, 0), minMaxs.get("temp").max + 5, weather_temp_fill, weather_temp_line);
			// Clouds use a fixed 0 to 120 scale.
			holder.clouds.setValue(hourlyItem.clouds == null ? "N/A" : "%3.0f", hourlyItem.clouds == null ? 0 : hourlyItem.clouds.intValue(), 0, 120, weather_cloud_fill, weather_cloud_line);
			holder.pressure.setText(hourlyItem.pressure == null ? "N/A" : "" + hourlyItem.pressure.intValue());
			holder.humidity.setText(hourlyItem.humidity == null ? "N/A" : "" + hourlyItem.humidity.intValue());

			// Rounds half up to one decimal, e.g. 1.26 becomes 1.3, and a null value becomes 0.
			float rainVal = hourlyItem.rain == null ? 0 : new BigDecimal((hourlyItem.rain.floatValue())).setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();
			// The upper bound is at least 10, so a day whose largest value is 2 still draws
			// against 0 to 10, while a largest value of 14 stretches it to 0 to 14.
			holder.rain.setValue(hourlyItem.rain == null ? "N/A" : "%3.1f", rainVal, Math.min(minMaxs.get("rain").min, 0), Math.max(minMaxs.get("rain").max, 10), weather_rain_fill, weather_rain_line);
			// Wind is set only when both direction and speed exist, scaled over the day's raw
			// speed range with no padding.
			if(hourlyItem.wind_d != null && hourlyItem.wind_s != null)
				holder.wind.setValue(ComUtils.toDegStr(hourlyItem.wind_d.intValue()), hourlyItem.wind_s, minMaxs.get("speed").min, minMaxs.get("speed").max, hourlyItem.wind_d.intValue());

			icons.add((ImageView)row.findViewById(R.id.imageViewIcon));

			tableLayout.addView(row);
		}
	}
	/**
	 * Requires the same tableLayout and textViewDate as the other constructor, and labels the
	 * table with the given calendar's date.
	 */
	public CardWeatherDetail(final Activity _activity, View view, int currentPage, LayoutInflater inflater, WeatherAdapter weatherAdapter, Calendar calendar) {

		super(_activity, currentPage);

		final int lineColor = ContextCompat.getColor(_activity, R.color.weather_detail_line2);

		final int weather_temp_fill = ContextCompat.getColor(_activity, R.color.weather_temp_fill);
		final int weather_temp_line = ContextCompat.getColor(_activity, R.color.weather_temp_line);

		final int weather_rain_fill = ContextCompat.getColor(_activity, R.color.weather_rain_fill);
		final int weather_rain_line = ContextCompat.getColor(_activity, R.color.weather_rain_line);

		final int weather_cloud_fill = ContextCompat.getColor(_activity, R.color.weather_cloud_fill);
		final int weather_cloud_line = ContextCompat.getColor(_activity, R.color.weather_cloud_line);

		final TableLayout tableLayout = view.findViewById(R.id.tableLayout);
		final TextView textViewDate = tableLayout.findViewById(R.id.textViewDate);
		textViewDate.setText(Html.fromHtml(Com.date2str3(calendar)));

		Map<String, MinMax> minMaxs = new HashMap<>();
		minMaxs.put("temp", new MinMax());
		minMaxs.put("humidity", new MinMax());
		minMaxs.put("speed", new MinMax());
		minMaxs.put("rain", new MinMax());

		// These ranges span every entry in the adapter's list, not only the rows shown below, so
		// the scale stays the same whichever day is drawn.
		for (Hourly hourlyItem : weatherAdapter.getList())
		{
			minMaxs.get("temp").judge(hourlyItem.main.temp);
			minMaxs.get("humidity").judge(hourlyItem.main.humidity);
			minMaxs.get("speed").judge(hourlyItem.wind.speed);

			// A missing rain or snow block counts as 0, so the range is built from their sum.
			float rainVal = hourlyItem.rain == null ? 0 : hourlyItem.rain.ThreeH;
			float snowVal = hourlyItem.snow == null ? 0 : hourlyItem.snow.ThreeH;
			minMaxs.get("rain").judge(rainVal + snowVal );
		}

		List<ImageView> icons = new ArrayList<>();
		HashSet<String> iconset = new HashSet<>();

		Hourly[] hours = weatherAdapter.getDateItemWith24(calendar);
		int index = 0;
		for(Hourly hourlyItem : hours)
		{
			View row = inflater.inflate(R.layout.row_weather_detail, null, false);

			index ++;
			if(index % 2 == 0)
				row.setBackgroundColor(lineColor);
			int hour = hourlyItem.getDateTime().getHourOfDay();
			// An entry at midnight on the following day shows as "24時" rather than "0時", e.g. with
			// calendar on the 5th, 6th 00:00 closes the table as 24.
			if(hourlyItem.getDateTime().getDayOfMonth() != calendar.get(Calendar.DAY_OF_MONTH) && hour == 0)
				hour = 24;
			((TextView)row.findViewById(R.id.textViewHour)).setText(hour + "時");

			((ParamView)row.findViewById(R.id.paramViewTemp)).setValue("%3.1f", hourlyItem.main.temp, Math.min(minMaxs.get("temp").min, 0), minMaxs.get("temp").max + 5, weather_temp_fill, weather_temp_line);
			((ParamView)row.findViewById(R.id.paramViewClouds)).setValue("%3.0f", hourlyItem.clouds.all, 0, 120, weather_cloud_fill, weather_cloud_line);
			((TextView)row.findViewById(R.id.textViewPressure)).setText(""+(int)hourlyItem.main.pressure);
			((TextView)row.findViewById(R.id.textViewHumidity)).setText(""+(int)hourlyItem.main.humidity);

			// Rows show rain plus snow, matching the range built from the same sum above, rounded
			// half up to one decimal.
			float rainVal = hourlyItem.rain == null ? 0 : hourlyItem.rain.ThreeH;
			float snowVal = hourlyItem.snow == null ? 0 : hourlyItem.snow.ThreeH;
			rainVal = new BigDecimal((rainVal + snowVal)).setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();
			((ParamView)row.findViewById(R.id.paramViewRain)).setValue("%3.1f", rainVal, Math.min(minMaxs.get("rain").min, 0), Math.max(minMaxs.get("rain").max, 10), weather_rain_fill, weather_rain_line);
			((WindView)row.findViewById(R.id.windView)).setValue(ComUtils.toDegStr(hourlyItem.wind.deg), hourlyItem.wind.speed, minMaxs.get("speed").min, minMaxs.get("speed").max, hourlyItem.wind.deg);

			// Each icon view is tagged with its weather icon code and the distinct codes are
			// gathered in iconset, so the adapter can match views to codes.
			ImageView view_icon = (ImageView)row.findViewById(R.id.imageViewIcon);
			// Reads weather[0] without a length check, so each shown entry needs at least one
			// weather element.
			view_icon.setTag(hourlyItem.weather[0].icon);
			iconset.add(hourlyItem.weather[0].icon);
			icons.add(view_icon);

			tableLayout.addView(row);
		}

		// Runs once after all rows are added, passing every icon view and the set of codes
		// together.
		weatherAdapter.setIcon(icons.toArray(new ImageView[0]), iconset);
	}
}
