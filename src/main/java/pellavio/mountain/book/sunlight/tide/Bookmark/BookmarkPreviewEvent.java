/*
 * Carries one bookmark as the payload of a preview event.
 */
package pellavio.mountain.book.sunlight.tide.Bookmark;

public class BookmarkPreviewEvent {
    BookmarkItem bookmark;

    public BookmarkPreviewEvent(BookmarkItem bookmark)
    {
        this.bookmark = bookmark;
    }

}
