/*
 * Carries a search flag and a message together as one event object.
 */
package pellavio.mountain.book.sunlight.tide.Favorite;

public class LocationEvent
{
    public boolean search;
    public String message;
    public LocationEvent(boolean search, String message)
    {
        this.search = search;
        this.message = message;
    }
}
