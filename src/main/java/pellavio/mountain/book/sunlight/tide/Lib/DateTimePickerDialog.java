/*
 * Alert dialog that stacks a DatePicker above a TimePicker inside a scroll view. Both pickers
 * start from the given Date in the default calendar. OK passes the picked year, month, day, hour
 * and minute to the listener. Cancel only dismisses the dialog.
 */
package pellavio.mountain.book.sunlight.tide.Lib;

import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TimePicker;

import androidx.appcompat.app.AlertDialog;

import java.util.Calendar;
import java.util.Date;

/**
 * 日付と時刻をまとめて選ぶダイアログ
 */
public class DateTimePickerDialog extends AlertDialog implements DialogInterface.OnClickListener {
    public interface OnDateTimeSetListener {
        // month は 0 から
        void onDateTimeSet(DatePicker dateView, TimePicker timeView, int year, int month, int day, int hour, int minute);
    }

    private final OnDateTimeSetListener _listener;
    private final DatePicker _datePicker;
    private final TimePicker _timePicker;

    public DateTimePickerDialog(Context context, OnDateTimeSetListener listener, Date date, boolean is24HourView) {
        super(context);
        _listener = listener;

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);

        // getContext() gives the dialog's themed context, so the pickers follow the dialog theme.
        Context themed = getContext();
        _datePicker = new DatePicker(themed);
        // The date-change listener is null, so the date is read only when OK is pressed.
        _datePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), null);

        _timePicker = new TimePicker(themed);
        _timePicker.setIs24HourView(is24HourView);
        // HOUR_OF_DAY runs from 0 to 23, whatever is24HourView displays.
        _timePicker.setCurrentHour(calendar.get(Calendar.HOUR_OF_DAY));
        _timePicker.setCurrentMinute(calendar.get(Calendar.MINUTE));

        LinearLayout layout = new LinearLayout(themed);
        layout.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Both pickers share one params object, centered horizontally.
        lp.gravity = Gravity.CENTER_HORIZONTAL;
        layout.addView(_datePicker, lp);
        layout.addView(_timePicker, lp);

        // The scroll view keeps both pickers reachable when the dialog is taller than the screen.
        ScrollView scrollView = new ScrollView(themed);
        scrollView.addView(layout);
        setView(scrollView);

        setButton(BUTTON_POSITIVE, "OK", this);
        // The negative button has a null listener, so Cancel only dismisses and never calls
        // onClick.
        setButton(BUTTON_NEGATIVE, "キャンセル", (DialogInterface.OnClickListener) null);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only OK reaches this method, because Cancel has no listener.
        if (which == BUTTON_POSITIVE) {
            // 入力中の値を確定させる
            _datePicker.clearFocus();
            _timePicker.clearFocus();
            _listener.onDateTimeSet(_datePicker, _timePicker,
                    _datePicker.getYear(), _datePicker.getMonth(), _datePicker.getDayOfMonth(),
                    _timePicker.getCurrentHour(), _timePicker.getCurrentMinute());
        }
    }
}
