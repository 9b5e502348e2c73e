/*
 * A Date with an attached name, used as the value type of CalendarAdapter's holiday task result.
 */
package pellavio.mountain.book.sunlight.tide.Calendar;

import java.util.Date;

public class Holiday extends Date {

    public String name;

}
