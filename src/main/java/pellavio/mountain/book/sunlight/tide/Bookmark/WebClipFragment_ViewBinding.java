/*
 * Looks up WebClipFragment's container view by id and stores it in the fragment, failing at bind
 * time if it is missing or not a ViewGroup. unbind clears it and may be called only once.
 */
package pellavio.mountain.book.sunlight.tide.Bookmark;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pellavio.mountain.book.sunlight.tide.R;

public class WebClipFragment_ViewBinding implements Unbinder {
  private WebClipFragment target;

  public WebClipFragment_ViewBinding(WebClipFragment target, View source) {
    this.target = target;

    target._container = Utils.findRequiredViewAsType(source, R.id.container, "field '_container'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    WebClipFragment target = this.target;
    // A second unbind throws, since the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._container = null;
  }
}
