/*
 * Carries the tapped day from a DayButton to CalendarActivity over EventBus.
 */
package pellavio.mountain.book.sunlight.tide.Calendar;

import java.util.Calendar;

public class CalendarSelectEvent {
    public Calendar day;

    public CalendarSelectEvent(Calendar day) {
        this.day = day;
    }
}
