/*
 * Looks up BookmarkPreviewFragment's container and source text view by id in an inflated view and
 * stores them in the fragment's fields. findRequiredViewAsType fails at bind time if either view
 * is missing or of the wrong type. unbind clears both fields and may be called only once for each
 * binding.
 */
package pellavio.mountain.book.sunlight.tide.Bookmark;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pellavio.mountain.book.sunlight.tide.R;

public class BookmarkPreviewFragment_ViewBinding implements Unbinder {
  private BookmarkPreviewFragment target;

  public BookmarkPreviewFragment_ViewBinding(BookmarkPreviewFragment target, View source) {
    this.target = target;

    target._container = Utils.findRequiredViewAsType(source, R.id.container, "field '_container'", ViewGroup.class);
    target._textViewSource = Utils.findRequiredViewAsType(source, R.id.textViewSource, "field '_textViewSource'", TextView.class);
  }

  @Override
  public void unbind() {
    BookmarkPreviewFragment target = this.target;
    // A second unbind finds the target already cleared and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._container = null;
    target._textViewSource = null;
  }
}
