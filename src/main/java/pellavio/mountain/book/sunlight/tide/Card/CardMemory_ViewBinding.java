/*
 * Looks up the toolbar by id in CardMemory's root view and assigns it. unbind nulls it and throws
 * if called twice.
 */
package pellavio.mountain.book.sunlight.tide.Card;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pellavio.mountain.book.sunlight.tide.R;

public class CardMemory_ViewBinding implements Unbinder {
  private CardMemory target;

  public CardMemory_ViewBinding(CardMemory target, View source) {
    this.target = target;

    // A missing or wrongly typed toolbar fails here at bind time rather than at first use.
    target._toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field '_toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    CardMemory target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._toolbar = null;
  }
}
