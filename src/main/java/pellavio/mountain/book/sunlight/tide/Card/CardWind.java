/*
 * Draws hourly wind data on a WindCanvas for one of four time windows picked by buttons. While
 * resumed the card is registered with EventBus, keeps the latest WeatherEvent and re-clicks the
 * selected button so its window is recomputed from the current time. The click handler derives
 * start and end, and setData filters the hourly items to that range and redraws.
 */
package pellavio.mountain.book.sunlight.tide.Card;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.joda.time.DateTime;

import pellavio.mountain.book.sunlight.tide.R;
import pellavio.mountain.book.sunlight.tide.Weather.WeatherEvent;
import pellavio.mountain.book.sunlight.tide.Weather.WeatherRefreshEvent;
import pellavio.mountain.book.sunlight.tide.Weather.WindCanvas;

import sunlight.book.mountain.common.Weather.HourlyItem;

public class CardWind extends CardBase {

    /**
     * Holds the currently activated range button; it starts as the 24-hour button, so the first
     * resume selects the last 24 hours.
     */
    @BindView(R.id.button24h)
    Button _buttonPre;

    @BindView(R.id.windCanvas)
    WindCanvas _windCanvas;

    /**
     * Null until the first WeatherEvent arrives, and setData does nothing until then.
     */
    private WeatherEvent _weather;
    public CardWind(Activity activity, LayoutInflater inflater, ViewGroup parent, int id) {
        super(activity, id);

        View view = inflater.inflate(R.layout.card_base, parent, false);
        ViewGroup container = (ViewGroup) view.findViewById(R.id.container);
        View cardView = inflater.inflate(R.layout.card_wind, container, false);
        container.addView(cardView);
        setView(view);

        initToolbar("風配図", R.menu.menu_card_wind);

        ButterKnife.bind(this, cardView);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The check avoids a second registration, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Re-running the current selection recomputes its window from the present time and
        // redraws.
        _buttonPre.performClick();
    }

    @Override
    public void onPause() {
        EventBus.getDefault().unregister(this);
        super.onPause();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(WeatherEvent weather) {
        this._weather = weather;
        _buttonPre.performClick();
    }

    private void setData(DateTime start, DateTime end) {
        if (_weather == null) return;

        List<HourlyItem> arr = _weather.allHour();
        // A missing hourly list clears the canvas instead of keeping old data.
        if (arr == null) {
            _windCanvas.setData(null);
        } else {
            List<HourlyItem> dst = WeatherEvent.range(arr, start, end);
            _windCanvas.setData(dst);
        }
        _windCanvas.invalidate();
    }

    @OnClick({R.id.button24h, R.id.buttonYesterday, R.id.buttonToday, R.id.buttonTommorow})
    public void onClick24h(Button value) {
        // Clearing the old button before setting the new one keeps one button highlighted, even
        // when the same button is pressed again.
        _buttonPre.setActivated(false);
        value.setActivated(true);
        _buttonPre = value;

        DateTime start = null, end = null;
        switch (value.getId()){
            case R.id.button24h:
                // The window ends at the top of the current hour: at 14:37 it runs from 14:00
                // yesterday to 14:00 today.
                end = DateTime.now().withMinuteOfHour(0).withSecondOfMinute(0).withMillisOfSecond(0);
                start = end.minusDays(1);
                break;
            case R.id.buttonYesterday:
                // Yesterday spans the previous midnight to the latest midnight.
                end = DateTime.now().withTimeAtStartOfDay();
                start = end.minusDays(1);
                break;
            case R.id.buttonToday:
                start = DateTime.now().withTimeAtStartOfDay();
                end = start.plusDays(1);
                break;
            case R.id.buttonTommorow:
                start = DateTime.now().withTimeAtStartOfDay().plusDays(1);
                end = start.plusDays(1);
                break;
        }
        setData(start, end);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_refresh) {
            // Requests fresh weather; new data comes back as a WeatherEvent handled above.
            EventBus.getDefault().post(new WeatherRefreshEvent(false));
            return true;

        } else if (id == R.id.action_help) {
            showHelp("gs://admob-app-id-1477774937.appspot.com/help/2.0.5/card_wind/help.html");
            return true;
        } else return super.onMenuItemClick(item);
    }
}
