/*
 * Shows a wave forecast card for the current observatory. update either reads a cached JSON copy
 * from disk or fetches the forecast over HTTP. Either way the data is posted as a
 * MarineRefreshEvent on EventBus, and onEventMainThread turns it into per-day maps, feeds the
 * MarineCanvas and rebuilds a row of six day buttons. Those events only arrive while the card is
 * registered, which onResume sets up and onPause undoes. _target and _activeView hold the
 * selection: selectButton sets both, and each rebuild restores the highlight when _target is still
 * among the shown days.
 */
package pellavio.mountain.book.sunlight.tide.Card;

import android.app.Activity;
import android.database.sqlite.SQLiteDatabase;
import android.preference.PreferenceManager;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.joda.time.DateTime;
import org.joda.time.DateTimeConstants;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import pellavio.mountain.book.sunlight.tide.Marine.HourlyElement;
import pellavio.mountain.book.sunlight.tide.Marine.MarineCanvas;
import pellavio.mountain.book.sunlight.tide.Marine.MarineRefreshEvent;
import pellavio.mountain.book.sunlight.tide.Marine.NearestAreaElement;
import pellavio.mountain.book.sunlight.tide.Marine.WeatherElement;
import pellavio.mountain.book.sunlight.tide.Marine.WwoElement;
import pellavio.mountain.book.sunlight.tide.Marine.WwoService;
import pellavio.mountain.book.sunlight.tide.Observatory;
import pellavio.mountain.book.sunlight.tide.PlaceCacheTable;
import pellavio.mountain.book.sunlight.tide.R;
import pellavio.mountain.book.sunlight.tide.PellavioDBHelper;
import pellavio.mountain.book.sunlight.tide.TideApplication;

import sunlight.book.mountain.common.ExpireCacheTable;
import sunlight.book.mountain.common.Weather.DailyItem;
import sunlight.book.mountain.common.Weather.HourlyItem;

public class CardMarine extends CardBase {
    @BindView(R.id.marineCanvas) MarineCanvas _marine;
    @BindView(R.id.textViewExhibitors) TextView _textViewExhibitors;
    @BindView(R.id.containerDays) ViewGroup _container;
    @BindView(R.id.marineReward) Button _reward;
    /**
     * The day button now activated; null until one is selected, and reset to null whenever the
     * buttons are rebuilt.
     */
    private View _activeView;
    //  選択中の日付
    private DateTime _target = DateTime.now().withTimeAtStartOfDay();

    //----------------------------------------------------------------------------------------------
    public CardMarine(Activity activity, LayoutInflater inflater, ViewGroup container, int oid) {
        super(activity, oid);

        //  Card に配置する View の生成
        View rootView = inflater.inflate(R.layout.card_base, container, false);
        ViewGroup root = rootView.findViewById(R.id.container);
        View v = inflater.inflate(R.layout.card_marine, root, false);

        root.addView(v);
        setView(rootView);
        initToolbar("波浪情報", R.menu.menu_card_marine);

        // Binds against the inner marine view, so the ids resolve inside it rather than in the
        // card frame.
        ButterKnife.bind(this, v);
    }

    @Override public void onResume() {
        super.onResume();
        // Guarded because EventBus throws when an already registered subscriber registers again.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        update(false);
        // Re-applies the stored selection so the canvas date and the reward button visibility are
        // worked out again on return.
        if (_activeView != null) selectButton(_activeView);
    }

    @Override public void onPause() {
        EventBus.getDefault().unregister(this);
        super.onPause();
    }

    //----------------------------------------------------------------------------------------------
    //  情報の更新
    //
    public void update(boolean refresh) {
        _marine.setMessage(null);
        // Looks up the nearest forecast point recorded earlier for this observatory (type 2). The
        // key comes from those coordinates because the network path writes its cache under them.
        LatLng pos = PlaceCacheTable.get(getView().getContext(), 2, getObservatory().pos);
        if (pos == null) pos = getObservatory().pos;
        // Coordinates are truncated to thousandths, e.g. 35.6812, 139.7671 gives the key
        // "35681-139767".
        String key = (int)(pos.latitude * 1000) + "-" + (int)(pos.longitude * 1000);
        //----------------------------------------------------------------------------------------------
        //  ディスクキャッシュから情報を取得
        SQLiteDatabase db = new PellavioDBHelper(getView().getContext()).getReadableDatabase();
        String cache = ExpireCacheTable.get(db, 1, key);
        db.close();

        // refresh forces the network path even when a cached copy exists; the menu's refresh
        // action passes true.
        if (!refresh && cache != null) {
            //----------------------------------------------------------------------------------------------
            //  ディスクキャッシュからの情報を適用
            WwoElement we = new Gson().fromJson(cache, WwoElement.class);
            // Flagged as disk data so the attribution line gains a trailing dot.
            EventBus.getDefault().post(new MarineRefreshEvent(we, true, false));

        } else {
            //----------------------------------------------------------------------------------------------
            //  サイトから情報を取得
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl("https://wave-api.example/")
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            WwoService service = retrofit.create(WwoService.class);

            Observatory observatory = getObservatory();
            // The request uses the observatory's own coordinates, not the cached nearest point.
            // The reply names its nearest area, whose position becomes the cache key.
            service.get(""+ observatory.pos.latitude, ""+ observatory.pos.longitude).enqueue(new Callback<WwoElement>() {
                @Override
                public void onResponse(Call<WwoElement> call, Response<WwoElement> response) {
                    WwoElement we = response.body();
                    // Every missing layer, down to an empty nearest_area array, counts as a bad
                    // reply, since the cache step below needs nearest_area[0].
                    if (we == null || we.data == null || we.data.nearest_area == null || we.data.nearest_area.length == 0) {
                        //----------------------------------------------------------------------------------------------
                        //  応答データが不正な場合
                        //  通信エラーが発生した場合は onFailure に飛ぶ
                        _marine.setData(null, null);
                        _marine.setMessage("取得に失敗しました");
                        return;
                    }
                    //----------------------------------------------------------------------------------------------
                    //  グラフを描画
                    EventBus.getDefault().post(new MarineRefreshEvent(we, false, false));

                    //----------------------------------------------------------------------------------------------
                    //  キャッシュの更新（次の３時間区切りまで有効）
                    DateTime now = DateTime.now();
                    // Rounds down to the current three-hour block and adds three hours, e.g. 14:25
                    // gives 12:00 + 3h = 15:00.
                    DateTime expire = now.withTime(now.getHourOfDay() - now.getHourOfDay() % 3, 0, 0, 0).plusHours(3);
                    NearestAreaElement nearest = we.data.nearest_area[0];
                    // nearest_area is dropped before serializing, so the cached JSON holds only
                    // forecast data; onEventMainThread never reads it.
                    we.data.nearest_area = null;
                    String json = new Gson().toJson(we);
                    // Maps observatory position to nearest point so the next update builds the
                    // same key used just below.
                    PlaceCacheTable.add(CardMarine.this.getView().getContext(), 2, CardMarine.this.getObservatory().pos, new LatLng(nearest.latitude, nearest.longitude));
                    SQLiteDatabase db = new PellavioDBHelper(CardMarine.this.getView().getContext()).getWritableDatabase();
                    ExpireCacheTable.add(db, 1, expire.getMillis(), (int)(nearest.latitude * 1000) + "-" + (int)(nearest.longitude * 1000), json);
                    db.close();
                }

                @Override
                public void onFailure(Call<WwoElement> call, Throwable t) {
                    _marine.setData(null, null);
                    _marine.setMessage("エラーが発生しました");
                }
            });
        }
    }

    //----------------------------------------------------------------------------------------------
    //  情報の更新
    //
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MarineRefreshEvent e) {
        // Handles both cached and fresh data; ThreadMode.MAIN delivers it on the UI thread, so it
        // may touch views.
        WwoElement we = e.wwoElement;
        if (we == null) { _marine.setData(null, null); return; }
        // A reply without weather clears the chart and leaves the existing buttons in place.
        if (we.data.weather == null) { _marine.setData(null, null); return; }

        HashMap<Long, DailyItem> weatherMap = toWeather(we);
        _marine.setData(weatherMap, _target);
        _marine.invalidate();

        //----------------------------------------------------------------------------------------------
        //  出展表記
        DateTime now = DateTime.now();
        // Stamps the current clock time, even for cached data. One dot marks disk data and two
        // dots the firebase flag.
        _textViewExhibitors.setText(String.format("出展：World Weather Online（取得時刻 %02d:%02d）" + (e.disk ? "." : "") + (e.firebase ? ".." : ""), now.getHourOfDay(), now.getMinuteOfHour()));

        //----------------------------------------------------------------------------------------------
        //  ボタンを更新　６つ
        String[] week = { "月", "火", "水", "木", "金", "土", "日"};

        // Old buttons are discarded, so _activeView goes with them and is set again only if the
        // selected date is still shown.
        _container.removeAllViews();
        _activeView = null;
        DateTime today = DateTime.now().withTime(0, 0, 0, 0);
        View targetView = null;
        // d runs from -1 to 4: yesterday, today and the next four days, six buttons in all.
        for (int d = -1; d < 5; d++) {
            DateTime date = today.plusDays(d);
            View v = LayoutInflater.from(_container.getContext()).inflate(R.layout.button_marin_day, null);
            // The tag carries the button's date, which selectButton reads back as the new target.
            v.setTag(date);
            // Both dates sit at local midnight, so equality finds the previously selected day.
            if (date.compareTo(_target) == 0) targetView = v;
            // Weight 1 on each button splits the row width equally.
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
            _container.addView(v, param);
            ButtonInterface holder = new ButtonInterface(v);
            switch (d) {
                case -1:
                    holder.info.setText("昨日");
                    break;
                case 0:
                    holder.info.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.calendar_today));
                    holder.info.setText("今日");
                    break;
                default:
                    holder.info.setText(null);
                    break;
            }
            holder.date.setText(String.format("%d日", date.getDayOfMonth()));
            String weekday;
            if (date.getDayOfWeek() == DateTimeConstants.SUNDAY) {
                // getDayOfWeek is 1 for Monday through 7 for Sunday, so minus one indexes the
                // Monday-first array. The alpha byte is masked off and six hex digits printed,
                // e.g. 0xFFE53935 becomes #E53935.
                weekday = String.format("(<font color=\"#%06X\">%s</font>)", 0xffffff & ContextCompat.getColor(v.getContext(), R.color.weekSunText), week[date.getDayOfWeek() - 1]);
            } else if (date.getDayOfWeek() == DateTimeConstants.SATURDAY) {
                weekday = String.format("(<font color=\"#%06X\">%s</font>)", 0xffffff & ContextCompat.getColor(v.getContext(), R.color.weekSatText), week[date.getDayOfWeek() - 1]);
            } else {
                weekday = String.format("(%s)", week[date.getDayOfWeek() - 1]);
            }
            // fromHtml renders the font tag so only the weekday letter is tinted.
            holder.week.setText(Html.fromHtml(weekday));

            // Selection follows focus rather than clicks: gaining focus calls selectButton.
            v.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean hasFocus) {
                    if (!hasFocus) return;
                    selectButton(view);
                }
            });
        }
        // When the previous date has dropped off the row, no button is activated.
        if (targetView != null) selectButton(targetView);
    }

    /**
     * Builds DailyItems keyed by their local-midnight millis, each holding HourlyItems keyed by
     * their own millis.
     */
    private HashMap<Long, DailyItem> toWeather(WwoElement we) {
        HashMap<Long, DailyItem> weather = new HashMap<>();
        for (WeatherElement we2 : we.data.weather) {

            // date is read as yyyy-MM-dd by fixed character positions, so a shorter or differently
            // laid out string throws.
            DateTime date = new DateTime(
                    Integer.parseInt(we2.date.substring(0, 4)),
                    Integer.parseInt(we2.date.substring(5, 7)),
                    Integer.parseInt(we2.date.substring(8, 10)),
                    0,
                    0);

            DailyItem daily = new DailyItem(date.getMillis());
            for (HourlyElement he : we2.hourly) {
                HourlyItem hourly = new HourlyItem();
                // time is hhmm as an integer, e.g. 1500 gives hour 15 minute 0, and 0 gives
                // midnight.
                hourly.dateTime = new DateTime(date).withHourOfDay(he.time / 100).withMinuteOfHour(he.time % 100).getMillis();
                hourly.timeRange = 3;
                hourly.swellHeight = he.swellHeight_m;
                hourly.swellDir = he.swellDir;
                hourly.swellPeriod = he.swellPeriod_secs;
                hourly.waterTemp = he.waterTemp_C;
                daily.hourly.put(hourly.dateTime, hourly);
            }
            // A repeated date replaces the earlier entry.
            weather.put(daily.date, daily);
        }
        return weather;
    }

    /**
     * Moves the highlight to view and stores its date as _target. If the application says that
     * date needs a reward, the chart is blanked and the reward button shown; otherwise that date
     * is drawn.
     */
    private void selectButton(View view) {
        if (_activeView != null) _activeView.setActivated(false);
        _activeView = view;
        _target = (DateTime)view.getTag();
        if (TideApplication.getInstance().needReward(getActivity(), (DateTime) view.getTag())) {
            //  画像を表示しない
            _marine.setDate(null);
            _reward.setVisibility(View.VISIBLE);
        } else {
            _marine.setDate((DateTime) view.getTag());
            _reward.setVisibility(View.INVISIBLE);
        }
        view.setActivated(true);
        _marine.invalidate();
    }

    @Override public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_help:
                showHelp("gs://help-storage.example/help/2.0.3/card_marine.html");
                return true;
            case R.id.action_refresh:
                // Skips the disk cache and fetches again.
                update(true);
                return true;
        }
        return super.onMenuItemClick(item);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHelp(HelpEvent e) {
        // Loads the help HTML text into the event's web view with no base URL.
        e.view.loadDataWithBaseURL(null, e.txt, "text/html", "UTF-8", null);
    }

    /**
     * Holder for one day button's labels. Binding happens in the constructor, so its fields are
     * set as soon as it is built.
     */
    class ButtonInterface {
        @BindView(R.id.textViewInfo) TextView info;
        @BindView(R.id.textViewDate) TextView date;
        @BindView(R.id.textViewWeek) TextView week;

        ButtonInterface(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @OnClick(R.id.marineReward)
    public void onClickButtonReward() {
        RewardedAd ad = TideApplication.getInstance().rewardedAd;

        // Does nothing while the application holds no loaded rewarded ad.
        if (ad == null) {
            return;
        }
        ad.show(getActivity(), new OnUserEarnedRewardListener() {
            @Override
            public void onUserEarnedReward(RewardItem rewardItem) {
                // User earned the reward.
                int time = rewardItem.getAmount();
                // The reward amount is counted in hours, e.g. 2 gives 7200 seconds added to the
                // current epoch second and saved as rewarded_due.
                int sec = time * 60 * 60;
                long now = System.currentTimeMillis() / 1000;
                PreferenceManager.getDefaultSharedPreferences(getActivity()).edit().putLong("rewarded_due", now + sec).apply();

                //  最新の状態に表示を更新
                selectButton(_activeView);
            }
        });
    }
}
