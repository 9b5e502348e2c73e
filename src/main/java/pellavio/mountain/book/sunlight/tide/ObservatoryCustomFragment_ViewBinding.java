/*
 * Assigns the toolbar view from the given root to the fragment's _toolbar field when constructed.
 * unbind clears that field and the stored target, so a second call throws instead of running
 * again.
 */
package pellavio.mountain.book.sunlight.tide;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ObservatoryCustomFragment_ViewBinding implements Unbinder {
  private ObservatoryCustomFragment target;

  public ObservatoryCustomFragment_ViewBinding(ObservatoryCustomFragment target, View source) {
    this.target = target;

    target._toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field '_toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    ObservatoryCustomFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._toolbar = null;
  }
}
