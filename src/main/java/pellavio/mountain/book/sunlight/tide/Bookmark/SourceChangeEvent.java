/*
 * Carries a page source string as the payload of an event.
 */
package pellavio.mountain.book.sunlight.tide.Bookmark;

public class SourceChangeEvent {
    public String source;

    public SourceChangeEvent(String source)
    {
        this.source = source;
    }
}
