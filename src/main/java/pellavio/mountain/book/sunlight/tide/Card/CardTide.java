/*
 * Shows a scrollable day-by-day tide chart card for one observatory, either inside a detail screen
 * or full-screen when built with maximum set. The constructor builds the views, picks an adapter
 * source, restores saved settings and defers attaching the adapter and choosing the start day
 * until the first layout pass. Navigation buttons, the date pickers and setDate all convert a day
 * into an adapter position relative to TideCalendarAdapter.TODAY, bounded by MIN and MAX. onResume
 * and onPause must pair up: they register and release the minute-tick receiver and the EventBus
 * subscription that keeps today's chart redrawn. Display mode, pressure correction, graph height,
 * width and scale are kept in default SharedPreferences so every card shares them.
 */
package pellavio.mountain.book.sunlight.tide.Card;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.AppCompatDrawableManager;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pellavio.mountain.book.sunlight.tide.Astro.Com;
import pellavio.mountain.book.sunlight.tide.Calendar.CalendarActivity;
import pellavio.mountain.book.sunlight.tide.Lib.DateTimePickerDialog;
import pellavio.mountain.book.sunlight.tide.Lib.LinearLayoutManagerEx3;
import pellavio.mountain.book.sunlight.tide.Observatory;
import pellavio.mountain.book.sunlight.tide.ObservatoryDetailFragment;
import pellavio.mountain.book.sunlight.tide.R;
import pellavio.mountain.book.sunlight.tide.Tide.TideView;
import pellavio.mountain.book.sunlight.tide.Util.Utils;

public class CardTide extends CardBase {

    /**
     * Mode bits: MODE_BOTH is 1 | 2 = 3, so it holds both the time and the level bits.
     */
    public static final int MODE_TIME = 1;
    public static final int MODE_LEVEL = 2;
    public static final int MODE_BOTH = MODE_TIME | MODE_LEVEL;

    private static final String SCREEN_NAME = "潮見ポイント";
    @BindView(R.id.toolbar)
    Toolbar _toolbar;
    @BindView(R.id.checkBoxSuction)
    CheckBox _checkBoxSuction;

    private Fragment _fragment;

    /**
     * Static, so every CardTide instance and any code calling getMode() sees the same mode; the
     * constructor overwrites it from preferences on each creation.
     */
    private static int _mode = MODE_TIME;
    private int _titleClickCount = 0;
    private RecyclerView _recyclerView;
    private LinearLayoutManager _layoutManager;
    private TideCalendarAdapter _adapter;
    /**
     * True for the full-screen card; switches the toolbar, menu, option row and RecyclerView
     * sizing.
     */
    private boolean _maximum;

    /**
     * The card_tide content is inflated into the container of the generic card_base frame, and
     * ButterKnife binds against the whole frame so the toolbar and checkbox resolve from either
     * part.
     */
    public CardTide(Activity activity, LayoutInflater inflater, ViewGroup parentView, Fragment fragment, int oid, boolean maximum) {
        super(activity, oid);

        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(getActivity());

        final View layout = inflater.inflate(R.layout.card_base, parentView, false);
        final ViewGroup baseContainer = (ViewGroup) layout.findViewById(R.id.container);

        final View content = inflater.inflate(R.layout.card_tide, baseContainer, false);
        baseContainer.addView(content);

        setView(layout);

        initToolbar("潮見表", R.menu.menu_card_tide);

        ButterKnife.bind(this, layout);

        _fragment = fragment;
        _maximum = maximum;
        // In full-screen mode the navigation icon closes the hosting activity instead of opening
        // another screen.
        if(maximum) {
            _toolbar.setNavigationIcon(AppCompatDrawableManager.get().getDrawable(getActivity(), R.drawable.ic_reply_24dp));
            _toolbar.setNavigationOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {
                    getActivity().finish();
                }
            });
        }
        // Menu items swap by mode: the maximize and height entries appear only on the small card,
        // the graph-scale entry only full-screen.
        Menu menu = _toolbar.getMenu();
        menu.findItem(R.id.action_maximum).setVisible(!maximum);
        menu.findItem(R.id.action_tide_highmemory).setVisible(maximum);
        menu.findItem(R.id.action_tide_height).setVisible(!maximum);

        // With no saved value the card starts showing both time and level.
        setMode(sharedPref.getInt("card_tideview_mode", MODE_BOTH));

        _recyclerView = (RecyclerView) content.findViewById(R.id.recyclerView);
        // Runs before _adapter is assigned, so only the layout params are set here and the adapter
        // recreate inside it is skipped.
        resizeRecyclerView();
        _recyclerView.setHasFixedSize(true);
        // With no item animator, the notifyItemChanged calls in change() rebind without a fade
        // animation.
        _recyclerView.setItemAnimator(null);

        View view = activity.getLayoutInflater().inflate(R.layout.card_sub_tide, null, false);
        // The layout manager scrolls horizontally, one day per item, and is handed a detached
        // card_sub_tide view inflated without a parent.
        _layoutManager = new LinearLayoutManagerEx3(getActivity(), LinearLayoutManager.HORIZONTAL, false, view);
        _recyclerView.setLayoutManager(_layoutManager);
        _layoutManager.setAutoMeasureEnabled(false);

        // Adapter source: the observatory's nearest station wins and also names the subtitle;
        // otherwise its own constants are used. With neither, or no observatory, _adapter stays
        // null and every later use checks for that.
        Observatory obs = getObservatory();
        if (obs != null) {
            if (obs.nearest != null) {
                _adapter = new TideCalendarAdapter(getActivity(), _recyclerView, obs.nearest);
                _toolbar.setSubtitle(obs.nearest.name);
            }
            else if (obs.constants != null) {
                _adapter = new TideCalendarAdapter(getActivity(), _recyclerView, obs);
            }
        }

        // Attaching the adapter and scrolling wait for the first layout, when the RecyclerView has
        // its size; the listener removes itself so this happens once.
        _recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                _recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                _recyclerView.setAdapter(_adapter);
                boolean flag = false;
                if (getActivity().getIntent() != null) {
                    Bundle bundle = getActivity().getIntent().getExtras();
                    // A "select_date" extra in the launching intent picks the start day; otherwise
                    // today is shown.
                    if ((bundle != null) && bundle.containsKey("select_date")) {
                        Calendar ca = Utils.Str2Calendar(bundle.getString("select_date"));
                        setDate(ca);

                        flag = true;
                    }
                }
                if (flag == false) {
                    setDate(Calendar.getInstance());
                }
            }
        });

        // Because ButterKnife is already bound, setChecked(true) fires onCheckedChangeSuction,
        // which passes the flag to the adapter and rewrites the preference.
        if (sharedPref.getBoolean("card_tideview_suction", false)) {
            _checkBoxSuction.setChecked(true);
        }

        if(_maximum) {
            View optionContainer = layout.findViewById(R.id.optionContainer);
            if (optionContainer != null) {
                optionContainer.setVisibility(View.GONE);
            }
            // The saved graph scale is -1 when unset or set to automatic.
            if(_adapter != null) {
                _adapter.setMaximum(maximum);

                int high_memory = sharedPref.getInt("tide_high_memory", -1);
                _adapter.setHighMemory(high_memory);
            }
        }
    }

    @OnClick(R.id.buttonMinusWeek)
    public void onClickMinusWeek() {
        // If the leading day is fully shown, jump a week back from it; otherwise smooth-scroll to
        // the last partly visible day minus 7. Example: first = firstFull = 100 jumps to 93.
        // Math.min only caps at MAX.
        int first = _layoutManager.findFirstVisibleItemPosition();
        int firstFull = _layoutManager.findFirstCompletelyVisibleItemPosition();
        if (first == firstFull) {
            int tmp = Math.min(_layoutManager.findFirstCompletelyVisibleItemPosition() - 7, TideCalendarAdapter.MAX);
            _recyclerView.scrollToPosition(tmp);
        }
        else {
            int last = Math.min(_layoutManager.findLastVisibleItemPosition() - 7, TideCalendarAdapter.MAX);
            _recyclerView.smoothScrollToPosition(last);
        }
    }

    @OnClick(R.id.buttonMinusDay)
    public void onClickMinusDay() {
        // A fully visible leading day means step back one; a cut-off leading day is
        // smooth-scrolled into full view first.
        int first = _layoutManager.findFirstVisibleItemPosition();
        int firstFull = _layoutManager.findFirstCompletelyVisibleItemPosition();
        if (first == firstFull) {
            int tmp = Math.min(_layoutManager.findFirstCompletelyVisibleItemPosition() - 1, TideCalendarAdapter.MAX);
            _recyclerView.scrollToPosition(tmp);
        }
        else {
            int tmp = Math.min(_layoutManager.findFirstVisibleItemPosition(), TideCalendarAdapter.MAX);
            _recyclerView.smoothScrollToPosition(tmp);
        }
    }

    @OnClick(R.id.buttonToday)
    public void onClickToday() {
        // Smooth-scroll only when today is within one item of the first visible day; from farther
        // away jump at once to avoid a long animated scroll. Example: first = TODAY + 5 gives cha
        // 5, so it jumps.
        int first = _layoutManager.findFirstVisibleItemPosition();
        int cha = Math.abs(first - TideCalendarAdapter.TODAY);
        if (cha <= 1) {
            _recyclerView.smoothScrollToPosition(TideCalendarAdapter.TODAY);
        }
        else {
            _recyclerView.scrollToPosition(TideCalendarAdapter.TODAY);
        }
    }

    @OnClick(R.id.buttonPlushDay)
    public void onClickPlushDay() {
        // This mirrors onClickMinusDay using the trailing edge.
        int lastFull = _layoutManager.findLastCompletelyVisibleItemPosition();
        // Capped at MAX so stepping forward never targets a position past the adapter's range.
        int last = _layoutManager.findLastVisibleItemPosition();
        if (last == lastFull) {
            int tmp = Math.min(_layoutManager.findLastCompletelyVisibleItemPosition() + 1, TideCalendarAdapter.MAX);
            _recyclerView.scrollToPosition(tmp);
        }
        else {
            int tmp = Math.min(_layoutManager.findLastVisibleItemPosition(), TideCalendarAdapter.MAX);
            _recyclerView.smoothScrollToPosition(tmp);
        }
    }

    @OnClick(R.id.buttonPlushWeek)
    public void onClickPlushWeek() {
        // Example: lastFull = last = 40 jumps to 47; if the trailing day is cut off, the target is
        // the first visible day plus 7 instead.
        int lastFull = _layoutManager.findLastCompletelyVisibleItemPosition();
        int last = _layoutManager.findLastVisibleItemPosition();
        if (last == lastFull) {
            int tmp = Math.min(_layoutManager.findLastCompletelyVisibleItemPosition() + 7, TideCalendarAdapter.MAX);
            _recyclerView.scrollToPosition(tmp);
        }
        else {
            int tmp = Math.min(_layoutManager.findFirstVisibleItemPosition() + 7, TideCalendarAdapter.MAX);
            _recyclerView.smoothScrollToPosition(tmp);
        }
    }

    @OnCheckedChanged(R.id.checkBoxSuction)
    public void onCheckedChangeSuction(boolean flag) {
        // Null when no tide source was found, yet the choice is still saved for other cards.
        if (_adapter != null) {
            _adapter.setPressure(flag);
        }
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(getActivity()).edit();
        // commit() writes synchronously; the same key is read back in the constructor of later
        // cards.
        editor.putBoolean("card_tideview_suction", flag).commit();
    }

    @OnClick(R.id.helpSuction)
    public void onClickHelpSuction() {
        // Shows a fixed help text on the pressure effect; the dialog has only a close button and
        // changes no state.
        new AlertDialog.Builder(new ContextThemeWrapper(getActivity(), R.style.MesseageDialog))
                .setTitle("吸い上げ効果")
                .setMessage("台風や低気圧の中心では気圧が周辺より低いため、気圧の高い周辺の空気は海水を押し下げ、中心付近の空気が海水を吸い上げるように作用する結果、海面が上昇します。 気圧が1ヘクトパスカル（hPa）下がると、潮位は約1センチメートル上昇すると言われています。\n\n当アプリでは気象庁の過去天気データより計算しています。未来の予測は気象業務法で禁止されているため実施しておりません。")
                .setPositiveButton("閉じる", null)
                .show();
    }

    /**
     * Position is TODAY minus the serial difference between today in Asia/Tokyo and the given
     * date. Example: a date three days ahead gives diffDays = -3 and position TODAY + 3.
     * Calendar.MONTH is zero-based, hence the + 1.
     */
    public void setDate(Calendar ca) {
        Calendar now = Calendar.getInstance();
        now.setTimeZone(TimeZone.getTimeZone("Asia/Tokyo"));
        int y = ca.get(Calendar.YEAR);
        int m = ca.get(Calendar.MONTH) + 1;
        int d = ca.get(Calendar.DAY_OF_MONTH);
        int diffDays = (int) (Com.serial(now) - Com.serial(y, m, d));
        // Valid positions are MIN inclusive to MAX exclusive; outside that range the list stays
        // put and a snackbar reports it.
        if (((TideCalendarAdapter.TODAY - diffDays) >= TideCalendarAdapter.MIN) && (TideCalendarAdapter.MAX > (TideCalendarAdapter.TODAY - diffDays))) {
            _layoutManager.scrollToPosition(TideCalendarAdapter.TODAY - diffDays);
        }
        else {
            Utils.SnackbarMake(getView(), "指定可能範囲を超えています", Snackbar.LENGTH_LONG).show();
        }

        // The static shared time marker is updated even when the date was out of range, and each
        // attached chart is invalidated so it redraws with the new time.
        TideView._infoTime = ca;
        for (int i = 0, size = _recyclerView.getChildCount(); i < size; i++) {
            View child = _recyclerView.getChildAt(i);
            View tideView = child.findViewById(R.id.tideView);
            tideView.invalidate();
        }
    }

    /**
     * The first, possibly partly visible, day's position; it stands for the selected day relative
     * to TODAY.
     */
    public int getVisiblePosition() {
        return _layoutManager.findFirstVisibleItemPosition();
    }

    public static void setMode(int mode) {
        _mode = mode;
    }

    public static int getMode() {
        return _mode;
    }

    /**
     * Rebinds every day of the adapter.
     */
    public void refreshTimeline() {
        if (_adapter != null) {
            _adapter.notifyDataSetChanged();
        }
    }

    /**
     * Created in onResume and released and nulled in onPause.
     */
    BroadcastReceiver _receiverTimeTick;

    @Override
    public void onResume() {
        super.onResume();

        // The guard keeps a second onResume from registering twice, which EventBus would reject.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        refreshTimeline();

        final IntentFilter intentFilter = new IntentFilter(Intent.ACTION_TIME_TICK);
        // ACTION_TIME_TICK arrives once a minute; an update is posted only when a visible day is
        // within one of TODAY, so charts far from today are not refreshed.
        _receiverTimeTick = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                int first = _layoutManager.findFirstVisibleItemPosition();
                int last = _layoutManager.findLastVisibleItemPosition();
                for (int i = first; i <= last; i++) {
                    int cha = Math.abs(i - TideCalendarAdapter.TODAY);
                    if (cha <= 1) {
                        // The handler ignores pos and refreshes the whole timeline.
                        EventBus.getDefault().post(new UpdateEvent(i));
                        break;
                    }
                }
            }
        };
        getActivity().registerReceiver(_receiverTimeTick, intentFilter);
    }

    @Override
    public void onPause() {

        // unregisterReceiver throws when the receiver is not registered, so failures are caught
        // and logged instead of breaking the pause.
        try {
            if (_receiverTimeTick != null) {
                getActivity().unregisterReceiver(_receiverTimeTick);
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        _receiverTimeTick = null;

        Observatory obs = getObservatory();

        int sel_dif = getVisiblePosition() - TideCalendarAdapter.TODAY;
        Calendar calendar0 = Calendar.getInstance(TimeZone.getTimeZone("Asia/Tokyo"));
        calendar0.add(Calendar.DATE, sel_dif);
        String[] weekDays = {"日", "月", "火", "水", "木", "金", "土"};

        // Paired with the registration in onResume, so no events reach a paused card.
        EventBus.getDefault().unregister(this);
        super.onPause();
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        final int id = item.getItemId();
        // The first three actions report the click as handled; the rest also pass the item on to
        // CardBase.onMenuItemClick.
        if (id == R.id.action_change) {
            change();
            return true;
        }
        else if (id == R.id.action_datetimepick) {
            datePick();
            return true;
        }
        else if (id == R.id.action_datepick) {
            Intent intent = new Intent(getActivity(), CalendarActivity.class);
            // Started through the hosting fragment so the picked date comes back to its
            // onActivityResult under REQUEST_SELECT_DATE.
            _fragment.startActivityForResult(intent, ObservatoryDetailFragment.REQUEST_SELECT_DATE);
            return true;
        }
        else if (id == R.id.action_tide_highmemory) {
            selectHighMemory();
        }
        else if (id == R.id.action_tide_width) {
            selectWidth();
        }
        else if (id == R.id.action_tide_height) {
            selectHeight();
        }
        else if (id == R.id.action_maximum) {
            Intent intent = new Intent(getActivity(), TideActivity.class);
            // Opens the full-screen card for the same observatory by id.
            intent.putExtra("observatory_id", getObservatory().id);
            getActivity().startActivity(intent);
        }
        return super.onMenuItemClick(item);
    }

    void change() {
        // Cycles time, level, both, back to time; an unknown stored value matches no case and
        // stays unchanged.
        switch (getMode()) {
            case MODE_TIME:
                setMode(MODE_LEVEL);
                break;
            case MODE_LEVEL:
                setMode(MODE_BOTH);
                break;
            case MODE_BOTH:
                setMode(MODE_TIME);
                break;
        }
        // Visible items are rebound only while the list is idle and has days. The new mode is saved
        // either way.
        if (_adapter != null && _recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
            int first = _layoutManager.findFirstVisibleItemPosition();
            int last = _layoutManager.findLastVisibleItemPosition();
            for (int i = first; i <= last; i++) {
                _adapter.notifyItemChanged(i);
            }
        }
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(getActivity()).edit();
        editor.putInt("card_tideview_mode", getMode()).commit();
    }

    /**
     * Opens a date-and-time picker preset to now; the chosen day scrolls the list like setDate and
     * the chosen minute becomes the shared chart time.
     */
    public void datePick() {
        Date date = new Date();
        new DateTimePickerDialog(getActivity(), new DateTimePickerDialog.OnDateTimeSetListener() {

            @Override
            public void onDateTimeSet(DatePicker dateView, TimePicker timeView, int year, int month, int day, int hour, int minute) {
                Calendar now = Calendar.getInstance();
                now.setTimeZone(TimeZone.getTimeZone("Asia/Tokyo"));
                // DatePicker months are zero-based, so + 1 is added before computing the serial.
                int diffDays = (int) (Com.serial(now) - Com.serial(year, month + 1, day));
                if (((TideCalendarAdapter.TODAY - diffDays) >= TideCalendarAdapter.MIN) && (TideCalendarAdapter.MAX > (TideCalendarAdapter.TODAY - diffDays))) {
                    _layoutManager.scrollToPosition(TideCalendarAdapter.TODAY - diffDays);
                }
                else {
                    Utils.SnackbarMake(getView(), "指定可能範囲を超えています", Snackbar.LENGTH_LONG).show();
                }
                // The Tokyo calendar for now is reused for the picked time, so seconds and
                // milliseconds keep their current values.
                now.set(Calendar.YEAR, year);
                now.set(Calendar.MONTH, month);
                now.set(Calendar.DAY_OF_MONTH, day);
                now.set(Calendar.HOUR_OF_DAY, hour);
                now.set(Calendar.MINUTE, minute);
                TideView._infoTime = now;

                for (int i = 0, size = _recyclerView.getChildCount(); i < size; i++) {
                    View child = _recyclerView.getChildAt(i);
                    View tideView = child.findViewById(R.id.tideView);
                    tideView.invalidate();
                }
            }
        }, date, true).show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UpdateEvent event) {
        refreshTimeline();
    }

    /**
     * Inner, non-static event carrying the visible position near today that triggered it.
     */
    public class UpdateEvent {
        public int pos;

        public UpdateEvent(int pos) {
            this.pos = pos;
        }
    }

    private void selectHighMemory() {
        AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(getActivity(), R.style.MesseageDialog))
                .setTitle("グラフの高さ")
                .setItems(new String[]{
                        "10cm", "20cm", "50cm", "100cm", "おまかせ",
                }, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Choices 0 to 3 map to 10, 20, 50 and 100; the automatic entry matches no
                        // case and stores -1, the same as the unset default.
                        int high_memory = -1;
                        switch (which) {
                            case 0:
                                high_memory = 10;
                                break;
                            case 1:
                                high_memory = 20;
                                break;
                            case 2:
                                high_memory = 50;
                                break;
                            case 3:
                                high_memory = 100;
                                break;
                        }
                        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(getActivity());
                        // apply() updates the in-memory preference at once and writes to disk
                        // later.
                        sharedPref.edit().putInt("tide_high_memory", high_memory).apply();

                        if (_adapter != null) {
                            _adapter.setHighMemory(high_memory);
                            // The adapter gets the new scale directly and is then recreated so
                            // charts rebuild with it.
                            _adapter.recreate();
                        }
                    }
                })
                .setNegativeButton("キャンセル", null)
                .setCancelable(true);
        builder.create().show();
    }

    private void selectWidth() {
        AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(getActivity(), R.style.MesseageDialog))
                .setTitle("グラフの幅")
                .setItems(new String[]{
                        "2.00倍", "1.00倍", "0.50倍", "0.33倍", "0.25倍"
                }, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Maps list index to width factor; factor 1.0 also covers any index
                        // outside 0 to 4.
                        float tide_width = 1.0f;
                        switch (which) {
                            case 0:
                                tide_width = 2.0f;
                                break;
                            case 1:
                                tide_width = 1.0f;
                                break;
                            case 2:
                                tide_width = 0.5f;
                                break;
                            case 3:
                                tide_width = 0.33333334f;
                                break;
                            case 4:
                                tide_width = 0.25f;
                                break;
                        }
                        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(getActivity());
                        sharedPref.edit().putFloat("tide_width", tide_width).apply();

                        // The width is not passed to the adapter here, only stored in the
                        // preference before the recreate.
                        if (_adapter != null) {
                            _adapter.recreate();
                        }
                    }
                })
                .setNegativeButton("キャンセル", null)
                .setCancelable(true);
        builder.create().show();
    }

    private void selectHeight() {
        AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(getActivity(), R.style.MesseageDialog))
                .setTitle("グラフの高さ")
                .setItems(new String[]{
                        "2.00倍", "1.50倍", "1.20倍", "1.00倍", "0.50倍"
                }, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        float tide_height = 1.0f;
                        switch (which) {
                            case 0:
                                tide_height = 2.0f;
                                break;
                            case 1:
                                tide_height = 1.5f;
                                break;
                            case 2:
                                tide_height = 1.2f;
                                break;
                            case 3:
                                tide_height = 1.0f;
                                break;
                            case 4:
                                tide_height = 0.5f;
                                break;
                        }
                        // apply() updates the in-memory preference at once, so resizeRecyclerView
                        // reads the new factor immediately.
                        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(getActivity());
                        sharedPref.edit().putFloat("tide_height", tide_height).apply();
                        resizeRecyclerView();
                    }
                })
                .setNegativeButton("キャンセル", null)
                .setCancelable(true);
        builder.create().show();
    }

    private void resizeRecyclerView() {
        // Full-screen the list fills its parent with weight 1; the card version uses a fixed pixel
        // height scaled by the saved factor.
        if(_maximum) {
            _recyclerView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f));

        }
        else {
            SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(getActivity());
            float tide_height = sharedPref.getFloat("tide_height", 1.0f);
            // A stored 0 would collapse the list, so it is treated as 1.
            if(tide_height == 0.0f) {
                tide_height = 1.0f;
            }
            // Example: a 300 px card_tide_height with factor 1.5 gives a 450 px list.
            int height = (int) (getActivity().getResources().getDimensionPixelSize(R.dimen.card_tide_height) * tide_height);
            _recyclerView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height));
        }
        // Charts are rebuilt for the new size; skipped while no adapter exists, as in the
        // constructor.
        if(_adapter != null) {
            _adapter.recreate();
        }
    }
}
