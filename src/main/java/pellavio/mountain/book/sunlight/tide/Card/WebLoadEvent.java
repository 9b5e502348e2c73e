/*
 * Holds one URL string, passed around as a load event.
 */
package pellavio.mountain.book.sunlight.tide.Card;

public class WebLoadEvent
{
    public String   url;
    public WebLoadEvent(String url)
    {
        this.url = url;
    }
}
