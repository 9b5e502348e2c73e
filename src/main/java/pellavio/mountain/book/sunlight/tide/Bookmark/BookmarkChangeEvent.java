/*
 * A value object that holds only the id of a changed bookmark.
 */
package pellavio.mountain.book.sunlight.tide.Bookmark;

// ブックマーク変更イベント
public class BookmarkChangeEvent {
    public int id;

    public BookmarkChangeEvent(int id) {
        this.id = id;
    }
}
