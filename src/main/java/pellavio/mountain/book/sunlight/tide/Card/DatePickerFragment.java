package pellavio.mountain.book.sunlight.tide.Card;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.DatePicker;

import java.util.Calendar;

/**
 * Dialog fragment that shows a date picker starting at today and reports the chosen date to an
 * OnDateSetListener, or nothing if the dialog is cancelled.
 */
public class DatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {
    public interface OnDateSetListener {
        /**
         * month is 1-based here (1 = January), unlike Calendar and DatePicker.
         */
        public void onDateSet(int year, int month, int day);
    }

    private OnDateSetListener mListener;
    private int _year;
    private int _month;
    private int _day;
    /**
     * True until a date is set, and again on a cancel, so that onDismiss, which also runs after a
     * cancel or when the dialog goes with its screen, reports only a chosen date.
     */
    private boolean _cancel = true;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        setCancelable(true);

        final Calendar c = Calendar.getInstance();
        int year  = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day   = c.get(Calendar.DAY_OF_MONTH);
        return new DatePickerDialog(getActivity(), this, year, month, day);
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        // Only stored here; the listener is called from onDismiss.
        _year = year;
        _month = month;
        _day = day;
        _cancel = false;
    }

    public void setOnDateSet(OnDateSetListener listener) {
        mListener = listener;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        _cancel = true;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // DatePicker months are 0-based, so the +1 makes them 1-based, e.g. March arrives as 2 and
        // is passed on as 3.
        // A fragment restored with its screen has no listener.
        if (!_cancel && mListener != null) mListener.onDateSet(_year, _month+1, _day);
    }
}
