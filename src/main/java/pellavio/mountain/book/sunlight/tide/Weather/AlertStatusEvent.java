package pellavio.mountain.book.sunlight.tide.Weather;

/**
 * Meteorological Alert status events.
 */
public class AlertStatusEvent {
    /**
     * Meteorological Alert events.
     */
    public static int STATUS_ERROR = -1;
    public static int STATUS_CHECK = 1;
    public static int STATUS_UPDATE = 2;
    /**
     * Holds one of the STATUS_ constants; message gives supplementary text for that status.
     */
    public int status;
    public String message;

    /**
     *  Create Meteorological Alert status event.
     * @param status status
     * @param message supplement message
     */
    public AlertStatusEvent(int status, String message){
        this.status = status;
        this.message = message;
    }
}
