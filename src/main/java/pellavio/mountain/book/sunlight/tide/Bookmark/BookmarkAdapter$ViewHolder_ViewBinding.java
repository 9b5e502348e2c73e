/*
 * Binds a bookmark row's icon and name views into a BookmarkAdapter.ViewHolder through ButterKnife
 * and clears them again on unbind; the constructor must run first, and unbind can succeed only
 * once.
 */
package pellavio.mountain.book.sunlight.tide.Bookmark;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pellavio.mountain.book.sunlight.tide.R;

public class BookmarkAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BookmarkAdapter.ViewHolder target;

  public BookmarkAdapter$ViewHolder_ViewBinding(BookmarkAdapter.ViewHolder target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.imageViewIcon, "field 'image'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.textViewName, "field 'name'", TextView.class);
  }

  @Override
  public void unbind() {
    BookmarkAdapter.ViewHolder target = this.target;
    // A second unbind throws here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.name = null;
  }
}
