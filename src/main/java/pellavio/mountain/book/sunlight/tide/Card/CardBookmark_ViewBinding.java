/*
 * Binds CardBookmark's empty-state view from the source view and clears it on unbind; a second
 * unbind throws.
 */
package pellavio.mountain.book.sunlight.tide.Card;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pellavio.mountain.book.sunlight.tide.R;

public class CardBookmark_ViewBinding implements Unbinder {
  private CardBookmark target;

  public CardBookmark_ViewBinding(CardBookmark target, View source) {
    this.target = target;

    // Throws if the layout has no emptyView, rather than leaving the field null.
    target._emptyView = Utils.findRequiredView(source, R.id.emptyView, "field '_emptyView'");
  }

  @Override
  public void unbind() {
    CardBookmark target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._emptyView = null;
  }
}
