/*
 * Listener contract for deleting an item identified by an integer id.
 */
package pellavio.mountain.book.sunlight.tide.Favorite;

import java.util.EventListener;

public interface OnItemActionListener extends EventListener
{
    public void deleteItem(int id);
}
