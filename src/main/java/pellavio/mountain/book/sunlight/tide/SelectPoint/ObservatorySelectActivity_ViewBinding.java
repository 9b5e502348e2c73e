/*
 * Connects the activity's toolbar view to its _toolBar field and clears that field again on
 * unbind. The one-argument constructor searches the window's decor view for the toolbar.
 */
package pellavio.mountain.book.sunlight.tide.SelectPoint;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pellavio.mountain.book.sunlight.tide.R;

public class ObservatorySelectActivity_ViewBinding implements Unbinder {
  private ObservatorySelectActivity target;

  public ObservatorySelectActivity_ViewBinding(ObservatorySelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ObservatorySelectActivity_ViewBinding(ObservatorySelectActivity target, View source) {
    this.target = target;

    target._toolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field '_toolBar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    ObservatorySelectActivity target = this.target;
    // unbind may run only once; a second call finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._toolBar = null;
  }
}
