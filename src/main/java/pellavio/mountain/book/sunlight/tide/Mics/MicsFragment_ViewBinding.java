/*
 * Looks up the fragment's toolbar and RecyclerView in the given view by ID and assigns them to its
 * fields. unbind nulls those fields and drops the fragment reference. Each lookup throws when its
 * view is absent or has the wrong type.
 */
package pellavio.mountain.book.sunlight.tide.Mics;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pellavio.mountain.book.sunlight.tide.R;

public class MicsFragment_ViewBinding implements Unbinder {
  private MicsFragment target;

  public MicsFragment_ViewBinding(MicsFragment target, View source) {
    this.target = target;

    target._toolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field '_toolBar'", Toolbar.class);
    target._recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field '_recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MicsFragment target = this.target;
    // Throws on a repeated unbind because target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._toolBar = null;
    target._recyclerView = null;
  }
}
