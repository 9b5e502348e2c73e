/*
 * Carries the CardBase that was removed to whoever receives the event.
 */
package pellavio.mountain.book.sunlight.tide.Card;

// カードを削除したときのイベント
public class CardDeleteEvent {
    public CardBase card;
    public CardDeleteEvent(CardBase card)
    {
        this.card = card;
    }
}
