/*
 * Binds the five text views of one weather day button into a CardWeather.ButtonInterface holder,
 * looking each up by id in the given view. unbind() clears those fields and may run only once.
 */
package pellavio.mountain.book.sunlight.tide.Card;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pellavio.mountain.book.sunlight.tide.R;

public class CardWeather$ButtonInterface_ViewBinding implements Unbinder {
  private CardWeather.ButtonInterface target;

  public CardWeather$ButtonInterface_ViewBinding(CardWeather.ButtonInterface target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or is not a TextView, so a day layout missing any of
    // the five fails at bind time.
    target.info = Utils.findRequiredViewAsType(source, R.id.textViewInfo, "field 'info'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.textViewDate, "field 'date'", TextView.class);
    target.week = Utils.findRequiredViewAsType(source, R.id.textViewWeek, "field 'week'", TextView.class);
    target.tempMax = Utils.findRequiredViewAsType(source, R.id.textViewTempMax, "field 'tempMax'", TextView.class);
    target.tempMin = Utils.findRequiredViewAsType(source, R.id.textViewTempMin, "field 'tempMin'", TextView.class);
  }

  @Override
  public void unbind() {
    CardWeather.ButtonInterface target = this.target;
    // Clearing the target first makes any repeated unbind() throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.info = null;
    target.date = null;
    target.week = null;
    target.tempMax = null;
    target.tempMin = null;
  }
}
