/*
 * Exercises the month calendar screen: week rows that start on Sunday, jumping to a date with the
 * toolbar's date picker, the range limit on that jump, the today action, and returning a tapped
 * day as the result. Helpers read the visible day buttons and the toolbar title, and open and
 * confirm the picker. Further tests check that a picker restored after recreation, and a taller
 * screen, keep the shown month right.
 */
package pellavio.mountain.book.sunlight.tide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import pellavio.mountain.book.sunlight.tide.Astro.Com;
import pellavio.mountain.book.sunlight.tide.Calendar.CalendarActivity;
import pellavio.mountain.book.sunlight.tide.Calendar.CalendarAdapter;
import pellavio.mountain.book.sunlight.tide.Calendar.DayButton;

@RunWith(RobolectricTestRunner.class)
public class CalendarTest {
    /** The day button on the screen showing that date, or null. */
    static DayButton day(Activity activity, int y, int m, int d) {
        RecyclerView weeks = activity.findViewById(R.id.recyclerView);
        for (int i = 0; i < weeks.getChildCount(); i++) {
            CalendarAdapter.ViewHolder week = (CalendarAdapter.ViewHolder) weeks.getChildViewHolder(weeks.getChildAt(i));
            for (DayButton button : week.days) {
                Calendar c = button.getDay();
                if (c.get(Calendar.YEAR) == y && c.get(Calendar.MONTH) == m - 1 && c.get(Calendar.DAY_OF_MONTH) == d) return button;
            }
        }
        return null;
    }

    static String month(Activity activity) {
        // The shown month is the title of a toolbar menu item, written as a four-digit year, a
        // slash and a two-digit month.
        return ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().findItem(R.id.menu_target).getTitle().toString();
    }

    static void pick(Activity activity, int y, int m, int d) throws Exception {
        ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_select_date, 0);
        Host.idle(100);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The picker takes a 0-based month, hence m - 1; after the positive button the screen
        // should move to that date.
        picker.updateDate(y, m - 1, d);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.idle(100);
    }

    @Test
    public void aTappedDayIsReturnedAsTheSelectedDate() throws Exception {
        Activity calendar = Host.start(CalendarActivity.class);
        Calendar today = Calendar.getInstance();
        assertEquals(String.format("%04d/%02d", today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1), month(calendar));
        // 週は日曜から土曜まで
        DayButton first = day(calendar, today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, 1);
        RecyclerView weeks = calendar.findViewById(R.id.recyclerView);
        CalendarAdapter.ViewHolder week = (CalendarAdapter.ViewHolder) weeks.getChildViewHolder((android.view.View) first.getParent());
        // The row holding the 1st must start on a Sunday, and each of its seven days must follow
        // the previous one by exactly one serial day.
        assertEquals(Calendar.SUNDAY, week.days[0].getDay().get(Calendar.DAY_OF_WEEK));
        for (int i = 1; i < 7; i++) assertEquals(1, Com.serial(week.days[i].getDay()) - Com.serial(week.days[i - 1].getDay()), 0);

        // 4か月先の15日
        Calendar later = (Calendar) today.clone();
        later.add(Calendar.MONTH, 4);
        int y = later.get(Calendar.YEAR), m = later.get(Calendar.MONTH) + 1;
        pick(calendar, y, m, 15);
        assertNotNull(day(calendar, y, m, 15));
        assertEquals(String.format("%04d/%02d", y, m), month(calendar));
        // After the jump, today's button is no longer bound, which is how the test sees that the
        // grid moved.
        assertNull(day(calendar, today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH)));
        // 範囲(前後521週)の外は選べない
        pick(calendar, today.get(Calendar.YEAR) + 11, 1, 1);
        TextView snack = calendar.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals("指定可能範囲を超えています", snack.getText().toString());
        assertNotNull(day(calendar, y, m, 15));

        ((Toolbar) calendar.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_today, 0);
        Host.idle(100);
        assertNotNull(day(calendar, today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH)));
        pick(calendar, y, m, 15);
        day(calendar, y, m, 15).performClick();
        Host.idle(100);
        assertTrue(calendar.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(calendar).getResultCode());
        // The result date is year/month/day with no zero padding on the month or the day.
        assertEquals(y + "/" + m + "/15", shadowOf(calendar).getResultIntent().getStringExtra("select_date"));
    }

    @Test
    public void aPickerRestoredWithItsScreenLeavesTheMonthAsItWas() throws Exception {
        ActivityController<CalendarActivity> controller = Robolectric.buildActivity(CalendarActivity.class).setup();
        Host.idle(100);
        ((Toolbar) controller.get().findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_select_date, 0);
        Host.idle(100);
        // Recreating while the picker is open restores the dialog, and confirming it with its
        // initial date must leave the shown month at today's.
        controller.recreate();
        Host.idle(100);
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.idle(100);
        Calendar today = Calendar.getInstance();
        assertEquals(String.format("%04d/%02d", today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1), month(controller.get()));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void onATallerScreenThePickedMonthIsShown() throws Exception {
        Activity calendar = Host.start(CalendarActivity.class);
        Calendar today = Calendar.getInstance();
        Calendar later = (Calendar) today.clone();
        later.add(Calendar.MONTH, 7);
        int y = later.get(Calendar.YEAR), m = later.get(Calendar.MONTH) + 1;
        pick(calendar, y, m, 18);
        assertEquals(String.format("%04d/%02d", y, m), month(calendar));
        assertNotNull(day(calendar, y, m, 18));
        // Nine years back is about 469 weeks, inside the 521-week range, so this jump is accepted
        // before the today action brings the current month back.
        pick(calendar, today.get(Calendar.YEAR) - 9, 3, 1);
        ((Toolbar) calendar.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_today, 0);
        Host.idle(100);
        assertEquals(String.format("%04d/%02d", today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1), month(calendar));
        assertNotNull(day(calendar, today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH)));
    }
}
