/*
 * Puts the layout's container view into a TideFragment's _container field when built from an
 * inflated root, and unbind later sets that field back to null.
 */
package pellavio.mountain.book.sunlight.tide.Card;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pellavio.mountain.book.sunlight.tide.R;

public class TideFragment_ViewBinding implements Unbinder {
  private TideFragment target;

  public TideFragment_ViewBinding(TideFragment target, View source) {
    this.target = target;

    target._container = Utils.findRequiredViewAsType(source, R.id.container, "field '_container'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    TideFragment target = this.target;
    // Unbind clears target first, so any second call throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._container = null;
  }
}
