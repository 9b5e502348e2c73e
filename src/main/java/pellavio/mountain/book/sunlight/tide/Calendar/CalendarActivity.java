/*
 * Shows a pick-a-date calendar as a vertical list of week rows and returns the tapped day to the
 * activity that started it. A tap on a day posts a CalendarSelectEvent on EventBus. The activity
 * receives it only while resumed, puts the day into the "select_date" extra with RESULT_OK, and
 * finishes. The inner fragment owns the list and the toolbar. On every scroll it works out which
 * month fills most of the screen. It pushes that month to the adapter and to the state that all
 * DayButtons share, and shows it as the title of a toolbar menu item. The toolbar actions jump to
 * today or to a date picked in a dialog.
 */
package pellavio.mountain.book.sunlight.tide.Calendar;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;

import java.util.Calendar;
import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pellavio.mountain.book.sunlight.tide.Astro.Com;
import pellavio.mountain.book.sunlight.tide.Card.DatePickerFragment;
import pellavio.mountain.book.sunlight.tide.DebugActivityEx;
import pellavio.mountain.book.sunlight.tide.R;
import pellavio.mountain.book.sunlight.tide.Util.Utils;

public class CalendarActivity extends DebugActivityEx {
    private static final String SCREEN_NAME = "カレンダー";

    /**
     * Set only on first creation; after a recreation the fragment manager restores the fragment
     * itself and this field stays null.
     */
    PlaceholderFragment _fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calendar);
        // Adding only when there is no saved state avoids a second fragment after a rotation,
        // since the restored one is re-added automatically.
        if (savedInstanceState == null) {
            _fragment = new PlaceholderFragment();
            getSupportFragmentManager().beginTransaction().add(R.id.container, _fragment).commit();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registration is paired with the unregister in onPause, so taps only finish this activity
        // while it is in the foreground, and registration never happens twice.
        EventBus.getDefault().register(this);
    }


    @Override
    protected void onPause() {
        EventBus.getDefault().unregister(this);
        super.onPause();
    }

    /**
     * MAIN thread mode runs this on the UI thread, where setResult and finish must be called.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CalendarSelectEvent event) {
        Intent intent = new Intent();
        intent.putExtra("select_date", Utils.Calendar2Str(event.day));

        setResult(RESULT_OK, intent);
        finish();
    }

    public static class PlaceholderFragment extends Fragment {
        private RecyclerView _recyclerView;
        private LinearLayoutManager _layoutManager;
        private CalendarAdapter _adapter;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.fragment_calendar, container, false);
            Toolbar mToolbar = (Toolbar) view.findViewById(R.id.toolbar);
            mToolbar.setTitle(SCREEN_NAME);
            mToolbar.setSubtitleTextColor(Color.RED);

            mToolbar.inflateMenu(R.menu.menu_calendar);
            // Kept so setYearDate can put the visible year and month into this item's title; it
            // must be set before the setYearDate call at the end of this method.
            _itemTarget = mToolbar.getMenu().findItem(R.id.menu_target);
            mToolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    int id = item.getItemId();
                    if (id == R.id.action_today) {

                        Calendar day = Calendar.getInstance(TimeZone.getTimeZone("Asia/Tokyo"));
                        scrollTargetMonth(day);
                        return true;
                    } else if (id == R.id.action_select_date) {
                        final DatePickerFragment dlg = new DatePickerFragment();
                        dlg.show(PlaceholderFragment.this.getActivity().getFragmentManager(), "datePicker");
                        dlg.setOnDateSet(new DatePickerFragment.OnDateSetListener() {
                            @Override
                            public void onDateSet(int year, int month, int day) {
                                // The serial difference is cast to int and divided by 7 in integer
                                // arithmetic before widening, so it truncates toward zero; a date
                                // 10 serial units back gives 1 week, 6 back gives 0.
                                double weekDiff = ((int) (Com.serial(Calendar.getInstance()) - Com.serial(year, month, day))) / 7;
                                // Past dates give a positive weekDiff and so a row above
                                // THIS_WEEK, and future dates a row below it.
                                int position = CalendarAdapter.THIS_WEEK - (int) weekDiff;
                                // Reject dates outside the range covered by the adapter
                                if (position < CalendarAdapter.MIN || CalendarAdapter.MAX <= position) {
                                    Utils.SnackbarMake(PlaceholderFragment.this.getView(), "指定可能範囲を超えています", Snackbar.LENGTH_LONG)
                                            .show();
                                } else {

                                    Calendar myCalendar = Calendar.getInstance(TimeZone.getTimeZone("Asia/Tokyo"));
                                    // The picker's month is used as 1-based here, so one is
                                    // subtracted for Calendar's zero-based months.
                                    myCalendar.set(year, month - 1, day);
                                    scrollTargetMonth(myCalendar);
                                }
                            }
                        });
                    }

                    // Only the today action reports the click as consumed; the date-picker branch
                    // falls through to false.
                    return false;
                }
            });

            _recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
            _recyclerView.setHasFixedSize(true);
            _layoutManager = new LinearLayoutManager(getActivity());
            _recyclerView.setLayoutManager(_layoutManager);
            Calendar now = Calendar.getInstance(TimeZone.getTimeZone("Asia/Tokyo"));
            // Aims at the row a few weeks before the current one, roughly the first week of this
            // month: on the 15th, ceil(15/7.0) is 3, giving row 518. The request is held until the
            // first layout after the adapter is attached.
            _recyclerView.scrollToPosition(CalendarAdapter.THIS_WEEK - (int) Math.ceil(now.get(Calendar.DATE) / 7.0));

            _adapter = new CalendarAdapter();

            _recyclerView.setAdapter(_adapter);

            // Both callbacks recompute the header month, so it follows the list during a fling as
            // well as when scrolling stops.
            _recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    setYearDate();
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    setYearDate();
                }
            });
            setYearDate();
            return view;

        }

        /**
         * Converts a date into a row index the same way the startup scroll does. For a target of
         * today on the 15th, dayDiff is about 0 and ceil(15/7.0) is 3, so toweek is 518. It then
         * either scrolls smoothly or jumps there with the row pinned to the top.
         */
        private void scrollTargetMonth(Calendar targetMonth) {

            Calendar now = Calendar.getInstance(TimeZone.getTimeZone("Asia/Tokyo"));
            double dayDiff = Com.serial(targetMonth) - Com.serial(now);
            final int toweek = CalendarAdapter.THIS_WEEK + (int) (dayDiff / 7) - (int) Math.ceil(targetMonth.get(Calendar.DATE) / 7.0);

            int firstVisible = _layoutManager.findFirstVisibleItemPosition();
            int position = toweek;

            // When scrolling down, aim further so the target row ends up near the top
            if (firstVisible < toweek) {
                position += 5;
            }

            if (Math.abs(position) < 60) {
                _recyclerView.smoothScrollToPosition(position);
            } else {
                // The target row goes to the top however many rows the screen holds.
                _layoutManager.scrollToPositionWithOffset(toweek, 0);

            }
        }

        /**
         * Last applied year*100+month; it starts at 0 so the first setYearDate call always pushes
         * a month.
         */
        int _yearmonth = 0;

        /**
         * Counts the visible rows per month, using each row's Sunday, which is days[0]. A month
         * replaces the current pick only with a strictly larger count, so on a tie the month
         * reached first stays. The adapter, buttons and title are refreshed only when the result
         * differs from _yearmonth.
         */
        private void setYearDate() {

            Calendar showmonth = Calendar.getInstance(TimeZone.getTimeZone("Asia/Tokyo"));

            int visiblerows = _layoutManager.getChildCount();

            // Thirteen slots let months 1 to 12 index directly; slot 0 stays 0, so the first row's
            // month always beats the initial month of 0.
            int yearmonth_week[] = new int[12 + 1];

            int year = showmonth.get(Calendar.YEAR);
            int month = 0;

            // Pick the month that has the most visible rows
            for (int i = 0; i < visiblerows; i++) {
                View v = _layoutManager.getChildAt(i);
                CalendarAdapter.ViewHolder h = (CalendarAdapter.ViewHolder) _recyclerView.getChildViewHolder(v);


                Calendar day = h.days[0].getDay();
                int m = day.get(Calendar.MONTH) + 1;
                yearmonth_week[m]++;
                if (m != month && yearmonth_week[m] > yearmonth_week[month]) {
                    month = m;
                    year = day.get(Calendar.YEAR);
                }
            }

            // With no visible rows, as on the call from onCreateView before layout, month stays 0
            // and the current month in Asia/Tokyo is used.
            if (month != 0) {
                showmonth.set(year, month - 1, 1);
            }

            month = showmonth.get(Calendar.MONTH) + 1;

            // Packs the pair into one int, so month 3 of year Y becomes Y*100+3, and two different
            // months never compare equal.
            int yearmonth = year * 100 + month;

            if (_yearmonth != yearmonth) {

                // The month is stored statically in DayButton, so every button draws against it.
                // The visible buttons are invalidated below because they already drew the old
                // tone-down shading; rows bound later pick up the new value when drawn.
                _adapter.setShowMonth(showmonth);

                for (int i = 0; i < visiblerows; i++) {
                    View v = _layoutManager.getChildAt(i);
                    CalendarAdapter.ViewHolder h = (CalendarAdapter.ViewHolder) _recyclerView.getChildViewHolder(v);
                    DayButton.setShowMonth(showmonth);

                    h.days[0].invalidate();
                    h.days[1].invalidate();
                    h.days[2].invalidate();
                    h.days[3].invalidate();
                    h.days[4].invalidate();
                    h.days[5].invalidate();
                    h.days[6].invalidate();
                }
                // The title shows a four-digit year and a two-digit month, separated by a slash.
                _itemTarget.setTitle(String.format("%04d/%02d", year, month));

            }

            _yearmonth = yearmonth;
        }

        MenuItem _itemTarget;
    }
}
