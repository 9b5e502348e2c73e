/*
 * Shows one horizontally scrolling card per day, covering a fixed window of positions centred on
 * today. Each bind turns position minus TODAY into that day's midnight in Asia/Tokyo, then fills
 * in the date, weekday colours, year/month, old-calendar date, tide curve and moon-based tide
 * name. A touch listener on the parent turns drags in the bottom band into a time selection,
 * stored in the static TideView._infoTime that every tide view reads. When pressure is enabled,
 * getPressure queues a weather job per day, and the job's callback pushes merged hourly data into
 * that day's tide view. recreate re-reads the width setting and rebinds everything.
 */
package pellavio.mountain.book.sunlight.tide.Card;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.PointF;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.path.android.jobqueue.JobManager;

import java.util.Calendar;
import java.util.HashMap;
import java.util.TimeZone;

import org.joda.time.DateTime;

import pellavio.mountain.book.sunlight.tide.Astro.Com;
import pellavio.mountain.book.sunlight.tide.Astro.Moon;
import pellavio.mountain.book.sunlight.tide.Lib.LinearLayoutManagerEx3;
import pellavio.mountain.book.sunlight.tide.Observatory;
import pellavio.mountain.book.sunlight.tide.R;
import pellavio.mountain.book.sunlight.tide.Tide.TideView;
import pellavio.mountain.book.sunlight.tide.TideApplication;
import pellavio.mountain.book.sunlight.tide.Util.QReki;
import pellavio.mountain.book.sunlight.tide.Weather.GetWeatherJob;
import pellavio.mountain.book.sunlight.tide.Weather.WeatherCallback;

import sunlight.book.mountain.common.Weather.DailyItem;

public class TideCalendarAdapter extends RecyclerView.Adapter<TideCalendarAdapter.ViewHolder> {
    private static String[] Weeks = {"日","月","火","水","木","金","土"};
    /**
     * RANGE is 730 days, so TODAY is position 730 and MAX is 1461 items, covering today ±730 days;
     * for example, position 731 is tomorrow and position 0 is 730 days ago.
     */
    public static int RANGE = 365 * 2;
    public static int TODAY = RANGE;
    public static int MIN = 0;
    public static int MAX = RANGE * 2 + 1;
    /**
     * Non-null only while a drag that began in the bottom band is in progress.
     */
    PointF _touch;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.date) public View date;
        @BindView(R.id.textViewYearMonth) public TextView textViewMonth;
        @BindView(R.id.textViewDate) public TextView textViewDate;
        @BindView(R.id.textViewWeek) public TextView textViewWeek;
        @BindView(R.id.textViewOldDate) public TextView textViewOldDate;
        @BindView(R.id.textViewInfo) public TextView textViewInfo;
        @BindView(R.id.tideContainer) public FrameLayout container;
        @BindView(R.id.tideView) public TideView tideView;
        @BindView(R.id.timeline) public View timeline;
        public Calendar calendar;
        public int position;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    Context _context;
    int _width;
    RecyclerView _recyclerView;
    LinearLayoutManagerEx3 _layoutManager;
    Observatory _observatory;
    int _textColor;
    int _satColor;
    int _sunColor;
    int _sunTextColor;
    int _todayColor;
    /**
     * The fraction of the parent width each card takes, read from the "tide_width" preference with
     * the tide_width_default dimension as the default; a stored 0 becomes 1, a full-width card.
     */
    float _width_zoom;

    boolean _maximum = false;
    /**
     * Passed to each new TideView; -1 until setHighMemory is called.
     */
    int _highMemoryOffset = -1;
    boolean _pressure = false;

    public TideCalendarAdapter(Context context, RecyclerView recyclerView, Observatory observatory) {
        _context = context;
        _recyclerView = recyclerView;
        _layoutManager = (LinearLayoutManagerEx3) _recyclerView.getLayoutManager();
        _observatory = observatory;
        // _infoTime is static and shared by all tide views, so clearing it here starts a new
        // adapter with no selected time.
        TideView._infoTime = null;

        _textColor = _context.getResources().getColor(R.color.accentText);
        _satColor = _context.getResources().getColor(R.color.weekSat);
        _sunColor = _context.getResources().getColor(R.color.weekSun);
        _sunTextColor = _context.getResources().getColor(R.color.weekSunText);
        _todayColor = ContextCompat.getColor(_context, R.color.calendar_today);

        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        float dp = context.getResources().getDimension(R.dimen.tide_width_default);
        _width_zoom = pref.getFloat("tide_width", dp);
        if (_width_zoom == 0) _width_zoom = 1;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Recomputed for each new holder; for example, a 1080 px parent with zoom 0.5 gives 540 px
        // cards.
        _width = (int)(parent.getWidth() * _width_zoom);
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_sub_tide, parent, false);
        ViewHolder holder = new ViewHolder(view);
        holder.setIsRecyclable(true);
        RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(_width, ViewGroup.LayoutParams.WRAP_CONTENT);
        holder.itemView.setLayoutParams(lp);

        holder.tideView.setMaximum(_maximum);
        holder.tideView.setHighMemory(_highMemoryOffset);

        // Each holder creation sets a new listener on the parent, replacing the previous one; all
        // of them share the adapter's state.
        parent.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                if (action == MotionEvent.ACTION_DOWN) {
                    _touch = null;
                    float dp = v.getContext().getResources().getDimension(R.dimen.card_tide_memory_height);
                    // Only a press within card_tide_memory_height of the parent's bottom starts a
                    // drag. Returning true keeps the rest of the gesture coming here, and turning
                    // off horizontal scrolling stops the list from moving during the drag.
                    if (v.getHeight() - dp < event.getY()) {
                        _touch = new PointF(event.getX(), event.getY());
                        _layoutManager.setScrollHorizontallyEnabled(false);
                        return true;
                    }
                } else if (action == MotionEvent.ACTION_MOVE) {
                    // Finds the child under x and takes child i as position first + i. The touch's
                    // fraction of that child's width becomes hours, so a touch 25% across gives
                    // 6.0 hours on that child's day.
                    if (_touch != null) {
                        int first = _layoutManager.findFirstVisibleItemPosition();
                        int count = _recyclerView.getChildCount();
                        for (int i = 0; i < count; i++) {
                            View child = _recyclerView.getChildAt(i);
                            float x = event.getX();
                            if (child.getLeft() < x && x < child.getRight()) {
                                Calendar cal = Calendar.getInstance();
                                cal.setTimeZone(TimeZone.getTimeZone("Asia/Tokyo"));
                                cal.add(Calendar.DATE, (first + i) - TODAY);
                                TideView._infoTime = Com.time2calendar(cal, 24.0 * (x - child.getLeft()) / child.getWidth());
                                break;
                            }
                        }
                        // Every visible tide view is redrawn, because they all draw the shared
                        // _infoTime.
                        for (int i = 0; i < count; i++) {
                            TideView tideView = (TideView) _recyclerView.getChildAt(i).findViewById(R.id.tideView);
                            tideView.invalidate();
                        }
                    }
                } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                    _touch = null;
                    LinearLayoutManagerEx3 m = (LinearLayoutManagerEx3) _recyclerView.getLayoutManager();
                    m.setScrollHorizontallyEnabled(true);
                }
                return false;
            }
        });

        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // The day comes from the offset against today in Tokyo time and is then cut to midnight,
        // so every card starts at 00:00 of its day.
        Calendar cal = Calendar.getInstance();
        cal.setTimeZone(TimeZone.getTimeZone("Asia/Tokyo"));
        cal.add(Calendar.DATE, position - TODAY);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);

        holder.position = position;
        holder.calendar = cal;

        DateTime dt = new DateTime(cal).withTime(0, 0, 0, 0);
        // Pressure is requested only for days whose midnight has already passed, which means today
        // or earlier.
        if (_pressure && dt.getMillis() < DateTime.now().getMillis()) {
            getPressure(holder, dt);
        }

        holder.textViewDate.setText("" + cal.get(Calendar.DATE));
        int w = cal.get(Calendar.DAY_OF_WEEK);
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so w - 1 indexes Weeks.
        holder.textViewWeek.setText("（" + Weeks[w - 1] + "）");

        if (w == Calendar.SUNDAY) {
            holder.date.setBackgroundColor(_sunColor);
            holder.textViewDate.setTextColor(_sunTextColor);

        } else if (w == Calendar.SATURDAY) {
            holder.date.setBackgroundColor(_satColor);
            holder.textViewDate.setTextColor(_textColor);

        } else {
            holder.date.setBackground(null);
            holder.textViewDate.setTextColor(_textColor);
        }

        // This runs after the weekday colouring, so today's colour replaces a weekend background.
        if (position == TODAY) {
            holder.date.setBackgroundColor(_todayColor);
        }

        // Two-digit year and one-based month; for example, March 2024 shows as "'24/3/".
        String y = String.format("'%02d/%d/", cal.get(Calendar.YEAR) % 100, cal.get(Calendar.MONTH) + 1);
        holder.textViewMonth.setText(y);
        // Elements 1 and 2 of the old-calendar result are shown after the label.
        int[] ymd = QReki.oldDate(new DateTime(cal));
        holder.textViewOldDate.setText(String.format("旧暦 %d/%d", ymd[1], ymd[2]));

        holder.tideView.init(_observatory, cal, 50, holder.timeline);
        holder.tideView.invalidate();

        Moon moon = new Moon(cal, _observatory.pos);
        holder.textViewInfo.setText(Com.getTideName(moon));
    }

    @Override
    public int getItemCount() { return MAX; }

    /**
     * Only visible holders are updated here; the others pick up the flag when they are next bound.
     * A first position of -1 means nothing is laid out yet.
     */
    public void setPressure(boolean pressure) {
        _pressure = pressure;

        int start = _layoutManager.findFirstVisibleItemPosition();
        int end = _layoutManager.findLastVisibleItemPosition();
        if (start == -1) return;
        for (int i=start; i<=end; i++) {
            ViewHolder holder = (ViewHolder) _recyclerView.findViewHolderForAdapterPosition(i);
            if (!pressure) {
                holder.tideView.setPressure(null);
            } else {
                DateTime dtFrom = new DateTime(holder.calendar);
                getPressure(holder, dtFrom);
            }
            holder.tideView.invalidate();
        }
    }

    /**
     * The request spans from 3 hours before the day's midnight to 04:00 on the next day; for a day
     * starting at 00:00, that is 21:00 the day before through 04:00 the next morning, 31 hours in
     * all. The callback merges the hourly maps of all returned items into one DailyItem, so
     * overlapping hours keep the last value put.
     */
    public void getPressure(ViewHolder holder, DateTime dt) {
        DateTime dtFrom = dt.minusHours(3);
        DateTime dtTo = dt.plusDays(1).plusHours(4);
        final int position = holder.position;

        GetWeatherJob job = new GetWeatherJob(_observatory.pos, dtFrom, dtTo, true, new WeatherCallback() {
            @Override
            public void onSuccess(HashMap<Long, DailyItem> data) {
                // A holder rebound to another day meanwhile keeps that day's curve.
                if (holder.position != position) return;
                DailyItem item = new DailyItem(DateTime.now().getMillis());
                for (DailyItem v : data.values()) {
                    item.hourly.putAll(v.hourly);
                }
                holder.tideView.setPressure(item);
                // The redraw is posted to the view, because the callback may arrive off the UI
                // thread.
                holder.tideView.post(new Runnable() {
                    public void run() {
                        holder.tideView.invalidate();
                    }
                });
            }
            @Override
            public void onFail() {
                this.toString();
            }
        });

        // Jobs go to the application's shared JobManager and run in the background.
        TideApplication app = TideApplication.getInstance();
        JobManager jobManager = app.getJobManager();
        jobManager.addJobInBackground(job);
    }

    public void setMaximum(boolean maximum) {
        _maximum = maximum;
    }

    public void setHighMemory(int memoryScale) {
        _highMemoryOffset = memoryScale;
    }

    /**
     * Setting the same adapter again discards the existing holders, so new ones are created with
     * the re-read width, and the list then scrolls back to today.
     */
    public void recreate() {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(_context);
        float dp = _context.getResources().getDimension(R.dimen.tide_width_default);
        _width_zoom = pref.getFloat("tide_width", dp);
        if (_width_zoom == 0) _width_zoom = 1;
        _recyclerView.setAdapter(this);
        _layoutManager.scrollToPosition(TODAY);
    }
}
