/*
 * Connects WeatherMapFragment to its view the way ButterKnife.bind expects: the constructor
 * assigns the required toolbar, found by id, to the fragment's field, and unbind clears it.
 */
package pellavio.mountain.book.sunlight.tide.Weather;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pellavio.mountain.book.sunlight.tide.R;

public class WeatherMapFragment_ViewBinding implements Unbinder {
  private WeatherMapFragment target;

  public WeatherMapFragment_ViewBinding(WeatherMapFragment target, View source) {
    this.target = target;

    target._toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field '_toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    WeatherMapFragment target = this.target;
    // A second unbind throws, because the first call drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._toolbar = null;
  }
}
