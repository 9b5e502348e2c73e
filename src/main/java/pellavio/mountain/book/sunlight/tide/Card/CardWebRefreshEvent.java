/*
 * Empty class with no fields or methods; only its type carries meaning.
 */
package pellavio.mountain.book.sunlight.tide.Card;

public class CardWebRefreshEvent {
}
