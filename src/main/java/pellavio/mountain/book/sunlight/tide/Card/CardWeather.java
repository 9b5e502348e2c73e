/*
 * Shows a weather forecast card: one selectable button per day from yesterday to four days ahead,
 * plus a canvas that draws the selected day. It asks for data by posting WeatherRefreshEvent on
 * EventBus and receives the result as WeatherEvent on the main thread. Each result is merged into
 * three-hour slots in _mergeMap. The canvas's display mode is cycled from the menu and stored in
 * shared preferences. Some days are blanked behind a reward ad, and a granted reward stores an
 * expiry time, then re-selects the current day.
 */
package pellavio.mountain.book.sunlight.tide.Card;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.joda.time.DateTime;
import org.joda.time.DateTimeConstants;

import pellavio.mountain.book.sunlight.tide.R;
import pellavio.mountain.book.sunlight.tide.TideApplication;
import pellavio.mountain.book.sunlight.tide.Util.Utils;
import pellavio.mountain.book.sunlight.tide.Weather.WeatherCanvas;
import pellavio.mountain.book.sunlight.tide.Weather.WeatherEvent;
import pellavio.mountain.book.sunlight.tide.Weather.WeatherRefreshEvent;
import pellavio.mountain.book.sunlight.tide.WeatherActivity;

import sunlight.book.mountain.common.Weather.DailyItem;
import sunlight.book.mountain.common.Weather.HourlyItem;
import sunlight.book.mountain.common.Weather.TempMinMax;
import sunlight.book.mountain.common.debug.Debug;

public class CardWeather extends CardBase {
    public static final String SCREEN_NAME = "潮見ポイント";

    @BindView(R.id.weatherCanvas)
    WeatherCanvas _canvas;
    @BindView(R.id.containerDays)
    ViewGroup _container;
    @BindView(R.id.toolbar)
    Toolbar _toolbar;
    @BindView(R.id.textViewExhibitors)
    TextView _textViewExhibitors;
    @BindView(R.id.weatherReward)
    Button _reward;

    /**
     * The chosen day, at midnight; it survives rebuilding the buttons so the same day is
     * re-selected when new data arrives.
     */
    private DateTime _target = DateTime.now().withTimeAtStartOfDay();
    /**
     * The data as received, sent as JSON to the detail screen; null until a successful event and
     * reset on every event.
     */
    HashMap<Long, DailyItem> _map;
    /**
     * Copies of _map's days with hourly readings regrouped into three-hour slots; this is what the
     * canvas draws.
     */
    HashMap<Long, DailyItem> _mergeMap;
    /**
     * The day button currently marked activated, or null after the buttons are rebuilt.
     */
    View _activeView;

    public CardWeather(Activity activity, LayoutInflater inflater, ViewGroup parent, int oid) {
        super(activity, oid);
        View base = inflater.inflate(R.layout.card_base, parent, false);
        ViewGroup container = (ViewGroup)base.findViewById(R.id.container);
        container.addView(inflater.inflate(R.layout.card_weather, container, false));
        setView(base);
        initToolbar("天気予報・近況", R.menu.menu_card_weather);
        ButterKnife.bind(this, base);

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
        // Mode 5 is the default before the user has cycled modes.
        int mode = prefs.getInt("card_weather_mode", 5);
        _canvas.setMode(mode);
        refreshMode();
    }


    @Override
    public void onResume() {
        super.onResume();
        // EventBus throws if the same subscriber registers twice, so registration is checked
        // first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Re-selecting on resume re-runs the reward check, which may now give a different answer.
        if (_activeView != null) {
            selectButton(_activeView);
        }
    }

    @Override
    public void onPause() {
        // While paused the card is unregistered, so a WeatherEvent posted then is not delivered to
        // it.
        EventBus.getDefault().unregister(this);
        super.onPause();
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.action_refresh) {
            refreshInfo(false);
            return true;

        } else if (item.getItemId() == R.id.action_change) {
            // Any mode outside 1–5 becomes 0, which has no subtitle.
            int mode = _canvas.getMode();
            // 表示モードを 1 → 2 → 5 → 3 → 4 → 1 の順に切り替える
            switch (mode) {
                case 1:
                    mode = 2;
                    break;
                case 2:
                    mode = 5;
                    break;
                case 3:
                    mode = 4;
                    break;
                case 4:
                    mode = 1;
                    break;
                case 5:
                    mode = 3;
                    break;
                default:
                    mode = 0;
                    break;
            }
            _canvas.setMode(mode);
            _canvas.invalidate();
            refreshMode();

            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
            // Saved so the constructor restores the same mode next time.
            prefs.edit().putInt("card_weather_mode", mode).apply();

        } else if (item.getItemId() == R.id.action_detail) {
            // Without a successful fetch there is nothing to pass, so a snackbar is shown instead
            // of opening the detail screen.
            if (_map != null) {
                Gson gson = new Gson();
                String json = gson.toJson(_map.values());

                Intent intent = new Intent(getActivity(), WeatherActivity.class);
                intent.putExtra("observatory_id", getObservatory().id);
                intent.putExtra("weather", json);
                getActivity().startActivity(intent);
            } else {
                Utils.SnackbarMake(getView(), "データが取得できていないため表示できません", Snackbar.LENGTH_LONG).show();
            }
        }

        // Refresh returns early, but mode change and detail still pass the item on to the base
        // class.
        return super.onMenuItemClick(item);
    }

    private void refreshMode() {
        String text;
        // This is the same canvas bound to _canvas, looked up again through the card's view.
        WeatherCanvas canvas = getView().findViewById(R.id.weatherCanvas);
        int mode  = canvas.getMode();
        switch (mode) {
            case 1:
                text = "（気温）";
                break;
            case 2:
                text = "（風）";
                break;
            case 3:
                text = "（雨）";
                break;
            case 4:
                text = "（雨温図）";
                break;
            default:
                text = "";
                break;
        }
        _toolbar.setSubtitle(text);
    }

    /**
     * force is only forwarded in the event; the results come back through onEventMainThread.
     */
    private void refreshInfo(boolean force) {
        // Offline, no request is posted and the exhibitor/timestamp line is cleared.
        if (Utils.isNetworkConnected(getActivity())) {
            _canvas.setData(null, null, "データ確認中...");
            _canvas.invalidate();

            EventBus.getDefault().post(new WeatherRefreshEvent(force));
        } else {
            _canvas.setData(null, null, "ネットワーク未接続");
            _canvas.invalidate();

            _textViewExhibitors.setText("");
        }
    }

    /**
     * Delivered on the main thread, so the views can be updated directly.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(WeatherEvent event){
        // Reset first so a failed fetch also disables the detail screen.
        _map = null;
        if (event.map == null) {
            _canvas.setData(null, null, "データ取得失敗");
            _canvas.invalidate();

            _textViewExhibitors.setText(getActivity().getText(R.string.card_weather_exhibit));
        } else {
            setWeather(event.map);
        }
    }

    /**
     * Each day is copied into _mergeMap under its date key before regrouping, and the regrouping
     * works on those copies in _mergeMap.
     */
    private void setWeather(HashMap<Long, DailyItem> map) {
        _map = map;

        _mergeMap = new HashMap<>();
        for (DailyItem dailyItem : map.values()) {
            _mergeMap.put(dailyItem.date, dailyItem.clone());
        }
        for (DailyItem daily : _mergeMap.values()) {
            // ３時間ごとデータに
            List<HourlyItem> houries = daily.getHouries();
            daily.hourly.clear();
            // Eight slots of three hours cover a day: 00:00, 03:00, … 21:00; a slot for which
            // merge returns null is left out.
            for (int i = 0; i < 8; i++) {
                DateTime time = daily.getDate().plusHours(i * 3);
                HourlyItem hourey = WeatherEvent.merge(houries, time, 3);
                if (hourey != null) {
                    daily.hourly.put(hourey.dateTime, hourey);
                }
            }
        }


        DateTime now = DateTime.now();
        // Midnight today; date.getMillis() of a midnight is the key used to look days up in
        // _mergeMap.
        DateTime today = now.withTime(0, 0, 0, 0);
        String text = getActivity().getText(R.string.card_weather_exhibit).toString();
        // For example, fetched at 9:05 the suffix reads "（取得時刻 09:05）".
        _textViewExhibitors.setText(String.format(text + "（取得時刻 %02d:%02d）", now.getHourOfDay(), now.getMinuteOfHour()));

        // Joda numbers days Monday=1 to Sunday=7, so dayOfWeek − 1 indexes this array.
        String[] weeks = new String[]{"月", "火", "水", "木", "金", "土", "日"};

        _container.removeAllViews();
        // The old buttons are gone, so the old active view must not be deactivated later.
        _activeView = null;

        View defaultItem = null;
        // Six buttons: offset −1 (yesterday) through 4.
        for (int dayOffset = -1; dayOffset < 5; dayOffset++) {
            DateTime date = today.plusDays(dayOffset);
            // A day without data still gets a button, showing dashes for temperatures.
            DailyItem item = _mergeMap.get(date.getMillis());

            View day = LayoutInflater.from(_container.getContext()).inflate(R.layout.button_weather_day, null);
            // The tag carries the day's date to selectButton, which copies it into _target.
            day.setTag(date);

            // Restores the previous choice; if _target is outside the six days, nothing is
            // selected and the canvas keeps its last data.
            if (date.compareTo(_target) == 0) {
                defaultItem = day;
            }

            // A weight of 1.0 gives every day button an equal share of the row.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
            _container.addView(day, params);

            ButtonInterface holder = new ButtonInterface(day);
            switch (dayOffset) {
                case -1:
                    holder.info.setText("昨日");
                    break;
                case 0:
                    int color = ContextCompat.getColor(getActivity(), R.color.calendar_today);
                    holder.info.setBackgroundColor(color);
                    holder.info.setText("今日");
                    break;
                default:
                    holder.info.setText(null);
                    break;
            }
            holder.date.setText(String.format("%d日", date.getDayOfMonth()));
            String week;
            if (date.getDayOfWeek() == DateTimeConstants.SUNDAY) {
                // Masking drops the alpha byte so %06X gives an HTML colour, e.g. 0xFFFF0000
                // becomes "FF0000".
                week = String.format("(<font color=\"#%06X\">%s</font>)", ContextCompat.getColor(day.getContext(), R.color.weekSunText) & 0xFFFFFF, weeks[date.getDayOfWeek() - 1]);
            } else if (date.getDayOfWeek() == DateTimeConstants.SATURDAY) {
                week = String.format("(<font color=\"#%06X\">%s</font>)", ContextCompat.getColor(day.getContext(), R.color.weekSatText) & 0xFFFFFF, weeks[date.getDayOfWeek() - 1]);
            } else {
                week = String.format("(%s)", weeks[date.getDayOfWeek() - 1]);
            }
            // for ONLY Test Device
            if (item != null && item.useCache) {
                if (Debug.isTestDevice(getActivity())) {
                    week += ".";        // キャッシュOn指示
                }
            }
            holder.week.setText(Html.fromHtml(week));
            holder.tempMax.setText("－");
            holder.tempMin.setText("－");
            if (item != null) {
                TempMinMax min_max = item.getTempMinMax();
                if (min_max != null) {
                    // The cast truncates toward zero, e.g. 23.7 shows "23" and −0.5 shows "0".
                    holder.tempMax.setText((int) min_max.max + "");
                    holder.tempMin.setText((int) min_max.min + "");
                }
            }

            // Selection follows focus; losing focus does nothing, since the newly focused button
            // selects itself.
            day.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean hasFocus) {
                    if (!hasFocus) return;
                    selectButton(view);
                }
            });
        }

        if (defaultItem != null) {
            selectButton(defaultItem);
        }
    }
    /**
     * Holds the five text views of one day button; the fields are filled by the generated binder
     * in the constructor.
     */
    class ButtonInterface {
        @BindView(R.id.textViewInfo)
        TextView info;
        @BindView(R.id.textViewDate)
        TextView date;
        @BindView(R.id.textViewWeek)
        TextView week;
        @BindView(R.id.textViewTempMax)
        TextView tempMax;
        @BindView(R.id.textViewTempMin)
        TextView tempMin;

        public ButtonInterface(View view) {
            ButterKnife.bind(this, view);
        }
    }
    /**
     * Moves the activated mark to view and makes its tagged date both _target and the day the
     * canvas shows. When the app reports a reward is needed for that date, the canvas gets no data
     * and the reward button appears. Otherwise the canvas gets the merged map and that date, and
     * the button is hidden.
     */
    private void selectButton(View view) {
        // 選択済みフラグをはずす
        if (_activeView != null) {
            _activeView.setActivated(false);
        }

        _activeView = view;

        // Updating _target here means the next data refresh re-selects this same day.
        _target = (DateTime)view.getTag();

        if (TideApplication.getInstance().needReward(getActivity(), (DateTime)view.getTag())) {
            _canvas.setData(null, null, null);
            _reward.setVisibility(View.VISIBLE);
        } else {
            _canvas.setData(_mergeMap, (DateTime) view.getTag(), null);
            _reward.setVisibility(View.INVISIBLE);
        }

        // 選択状態へ
        view.setActivated(true);

        // 再描画
        _canvas.invalidate();
    }

    @OnClick(R.id.weatherReward)
    public void onClickButtonReward() {
        RewardedAd rewardedAd = TideApplication.getInstance().rewardedAd;
        // With no loaded ad, the tap does nothing.
        if (rewardedAd == null) {
            return;
        }

        rewardedAd.show(getActivity(), new OnUserEarnedRewardListener() {
            @Override
            public void onUserEarnedReward(RewardItem rewardItem) {
                // The reward amount is read as hours and the expiry is stored in epoch seconds,
                // e.g. amount 24 at 1,000,000 s gives 1,086,400.
                int time = rewardItem.getAmount();
                long seconds = System.currentTimeMillis() / 1000;
                long due = seconds + time * 60 * 60;

                SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
                prefs.edit().putLong("rewarded_due", due).apply();

                // 選択中の日時を再選択することでリワード確認し、広告除去
                selectButton(_activeView);
            }
        });
    }
}
