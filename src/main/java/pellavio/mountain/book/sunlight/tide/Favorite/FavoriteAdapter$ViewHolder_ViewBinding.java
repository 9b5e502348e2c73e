/*
 * Finds a favorite row's name label and its delete and shortcut buttons in the row view and stores
 * them in the matching ViewHolder fields. Unbind sets all three back to null and throws if it is
 * called again.
 */
package pellavio.mountain.book.sunlight.tide.Favorite;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pellavio.mountain.book.sunlight.tide.R;

public class FavoriteAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FavoriteAdapter.ViewHolder target;

  public FavoriteAdapter$ViewHolder_ViewBinding(FavoriteAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or belongs to another view type, so the row layout
    // must contain all three views.
    target.name = Utils.findRequiredViewAsType(source, R.id.textViewName, "field 'name'", TextView.class);
    target._buttonDelete = Utils.findRequiredViewAsType(source, R.id.buttonDelete, "field '_buttonDelete'", Button.class);
    target._buttonShortcut = Utils.findRequiredViewAsType(source, R.id.buttonShortcut, "field '_buttonShortcut'", Button.class);
  }

  @Override
  public void unbind() {
    FavoriteAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target._buttonDelete = null;
    target._buttonShortcut = null;
  }
}
