/*
 * ButterKnife binding that fills the fragment's toolbar and scroll view fields by id from the
 * inflated view. findRequiredViewAsType fails if a view is missing or has the wrong type. unbind
 * sets those fields to null and may run only once.
 */
package pellavio.mountain.book.sunlight.tide.Weather;

import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pellavio.mountain.book.sunlight.tide.R;

public class WeatherFragment_ViewBinding implements Unbinder {
  private WeatherFragment target;

  public WeatherFragment_ViewBinding(WeatherFragment target, View source) {
    this.target = target;

    target._toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field '_toolbar'", Toolbar.class);
    target._scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field '_scrollView'", ScrollView.class);
  }

  @Override
  public void unbind() {
    WeatherFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._toolbar = null;
    target._scrollView = null;
  }
}
