/*
 * Assigns the row holder's title, category and date TextViews from an inflated row view by ID, and
 * clears them on unbind. Each lookup throws if its view is missing or has another type, and the
 * error message carries the quoted field name.
 */
package pellavio.mountain.book.sunlight.tide.Mics;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pellavio.mountain.book.sunlight.tide.R;

public class MicsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MicsAdapter.ViewHolder target;

  public MicsAdapter$ViewHolder_ViewBinding(MicsAdapter.ViewHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'title'", TextView.class);
    target.category = Utils.findRequiredViewAsType(source, R.id.textViewCategory, "field 'category'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.textViewDate, "field 'date'", TextView.class);
  }

  @Override
  public void unbind() {
    MicsAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binder can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.category = null;
    target.date = null;
  }
}
