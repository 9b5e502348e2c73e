/*
 * Supplies the week rows for the calendar list, one row per week, with seven DayButtons from
 * Sunday to Saturday. Row positions are counted relative to THIS_WEEK, the row holding the current
 * week. With 521 weeks on each side, the list covers about ten years before and after today. Each
 * button posts a CalendarSelectEvent with its bound day when clicked. setShowMonth forwards the
 * highlighted month to the state that all DayButtons share.
 */
package pellavio.mountain.book.sunlight.tide.Calendar;

import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;

import pellavio.mountain.book.sunlight.tide.R;

public class CalendarAdapter extends RecyclerView.Adapter<CalendarAdapter.ViewHolder> {


    private Calendar _showMonth;

    /**
     * days is ordered button1 to button7; because getItem returns a Sunday and binding fills
     * consecutive days, index 0 is always Sunday and index 6 Saturday.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {


        public DayButton[] days;


        public ViewHolder(View v) {
            super(v);
            days = new DayButton[]{
                    (DayButton) v.findViewById(R.id.button1),
                    (DayButton) v.findViewById(R.id.button2),
                    (DayButton) v.findViewById(R.id.button3),
                    (DayButton) v.findViewById(R.id.button4),
                    (DayButton) v.findViewById(R.id.button5),
                    (DayButton) v.findViewById(R.id.button6),
                    (DayButton) v.findViewById(R.id.button7),
            };
        }
    }

    public static int RANGE = 521;
    public static int THIS_WEEK = 521;
    public static int MIN = 0;
    /**
     * MAX is 1043 rows, so positions 0 to 1042 exist and THIS_WEEK sits exactly in the middle.
     */
    public static int MAX = (RANGE * 2 + 1);


    public CalendarAdapter() {
    }

    @Override
    public CalendarAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View v = inflater.inflate(R.layout.row_calendar, parent, false);

        ViewHolder holder = new ViewHolder(v);

        for (int i = 0; i < 7; i++) {
            // The listener reads the button's day when clicked rather than capturing it, so a
            // recycled holder reports whatever day is bound at that moment.
            holder.days[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    EventBus.getDefault().post(new CalendarSelectEvent(((DayButton) view).getDay()));
                }
            });

        }

        return holder;

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        holder.days[0].getContext();


        getItem(position);

        // Each step clones before advancing, so every button keeps its own Calendar; without the
        // clone all seven would share one object and show the same day.
        Calendar day = getItem(position);
        for (int i = 0; i < 7; i++) {
            holder.days[i].setDay(day);
            day = (Calendar) day.clone();
            day.add(Calendar.DATE, 1);
        }


    }

    @Override
    public int getItemCount() {
        return MAX;
    }


    public void setShowMonth(Calendar showMonth) {
        _showMonth = showMonth;
        DayButton.setShowMonth(showMonth);
    }



    class AsyncRequestHoliday extends AsyncTask<HashSet<String>, Void, HashMap<String, Holiday>> {


        @Override
        protected HashMap<String, Holiday> doInBackground(HashSet<String>... params) {
            return null;
        }
    }

    // First day (Sunday) of the week shown at the given row
    public Calendar getItem(int position) {


        // Moves from now by whole weeks, then back to Sunday. DAY_OF_WEEK is 1 for Sunday, so a
        // Wednesday (4) goes back 3 days. Row 522 on a Wednesday thus yields the Sunday of next
        // week, with now's time of day kept.
        Calendar day = Calendar.getInstance(TimeZone.getTimeZone("Asia/Tokyo"));
        day.add(Calendar.DATE, (position - THIS_WEEK) * 7);
        day.add(Calendar.DATE, -day.get(Calendar.DAY_OF_WEEK) + 1);

        return day;


    }

}
