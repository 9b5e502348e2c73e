/*
 * Binds a CardCustomBase's name and reading text fields and its map-select button from an inflated
 * view, and undoes that in unbind. The constructor must run before the fields or the click are
 * used, and unbind may run only once.
 */
package pellavio.mountain.book.sunlight.tide.Card;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pellavio.mountain.book.sunlight.tide.R;

public class CardCustomBase_ViewBinding implements Unbinder {
  private CardCustomBase target;

  private View selectMapView;

  /**
   * Each lookup throws if the id is missing from source. The debounced listener drops rapid repeat
   * taps and calls onClickSelectMap with no view argument.
   */
  public CardCustomBase_ViewBinding(CardCustomBase target, View source) {
    this.target = target;

    View view;
    target._editTextName = Utils.findRequiredViewAsType(source, R.id.editTextName, "field '_editTextName'", EditText.class);
    target._editTextReading = Utils.findRequiredViewAsType(source, R.id.editTextReading, "field '_editTextReading'", EditText.class);
    view = Utils.findRequiredView(source, R.id.buttonSelectMap, "method 'onClickSelectMap'");
    selectMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSelectMap();
      }
    });
  }

  @Override
  public void unbind() {
    CardCustomBase target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind call fail at the check above.
    this.target = null;

    target._editTextName = null;
    target._editTextReading = null;

    selectMapView.setOnClickListener(null);
    selectMapView = null;
  }
}
