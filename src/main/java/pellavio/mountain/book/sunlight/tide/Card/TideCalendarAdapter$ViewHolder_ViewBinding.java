/*
 * Binds a TideCalendarAdapter.ViewHolder's public view fields to the views in its inflated item
 * layout, looking each one up by id. Each required-view lookup throws if the id is missing or has
 * the wrong type, and the quoted field name goes into that error message. Some ids differ from
 * their field names: textViewYearMonth fills textViewMonth, and tideContainer fills container.
 * unbind nulls every bound field and drops the target, so it may run only once.
 */
package pellavio.mountain.book.sunlight.tide.Card;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pellavio.mountain.book.sunlight.tide.R;
import pellavio.mountain.book.sunlight.tide.Tide.TideView;

public class TideCalendarAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TideCalendarAdapter.ViewHolder target;

  public TideCalendarAdapter$ViewHolder_ViewBinding(TideCalendarAdapter.ViewHolder target, View source) {
    this.target = target;

    target.date = Utils.findRequiredView(source, R.id.date, "field 'date'");
    target.textViewMonth = Utils.findRequiredViewAsType(source, R.id.textViewYearMonth, "field 'textViewMonth'", TextView.class);
    target.textViewDate = Utils.findRequiredViewAsType(source, R.id.textViewDate, "field 'textViewDate'", TextView.class);
    target.textViewWeek = Utils.findRequiredViewAsType(source, R.id.textViewWeek, "field 'textViewWeek'", TextView.class);
    target.textViewOldDate = Utils.findRequiredViewAsType(source, R.id.textViewOldDate, "field 'textViewOldDate'", TextView.class);
    target.textViewInfo = Utils.findRequiredViewAsType(source, R.id.textViewInfo, "field 'textViewInfo'", TextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.tideContainer, "field 'container'", FrameLayout.class);
    target.tideView = Utils.findRequiredViewAsType(source, R.id.tideView, "field 'tideView'", TideView.class);
    target.timeline = Utils.findRequiredView(source, R.id.timeline, "field 'timeline'");
  }

  @Override
  public void unbind() {
    TideCalendarAdapter.ViewHolder target = this.target;
    // A second unbind fails here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.date = null;
    target.textViewMonth = null;
    target.textViewDate = null;
    target.textViewWeek = null;
    target.textViewOldDate = null;
    target.textViewInfo = null;
    target.container = null;
    target.tideView = null;
    target.timeline = null;
  }
}
