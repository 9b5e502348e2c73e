package pellavio.mountain.book.sunlight.tide.Weather;

import org.joda.time.DateTime;

/**
 * Posted when the time of the nowcast tiles changes.
 */
public class NowcastEvent {
    /**
     * Holds the tile time converted to the device's default zone, not GMT.
     */
    DateTime date;
    public NowcastEvent(DateTime date){
        this.date = date;
    }
}
