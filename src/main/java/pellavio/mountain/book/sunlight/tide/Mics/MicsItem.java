/*
 * Holds the text of one RSS item's fields as read by the feed parser.
 */
package pellavio.mountain.book.sunlight.tide.Mics;

public class MicsItem {
    String title;
    String description;
    String link;
    String guid;
    String category;
    String pubDate;
}
