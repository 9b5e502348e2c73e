/*
 * Binds the three text views of one day button into a ButtonInterface holder, and later releases
 * them. The holder's constructor starts this through ButterKnife.bind, and unbind may run only
 * once.
 */
package pellavio.mountain.book.sunlight.tide.Card;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pellavio.mountain.book.sunlight.tide.R;

public class CardMarine$ButtonInterface_ViewBinding implements Unbinder {
  private CardMarine.ButtonInterface target;

  public CardMarine$ButtonInterface_ViewBinding(CardMarine.ButtonInterface target, View source) {
    this.target = target;

    // Each lookup fails at bind time if the layout lacks the id or holds a different view type.
    target.info = Utils.findRequiredViewAsType(source, R.id.textViewInfo, "field 'info'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.textViewDate, "field 'date'", TextView.class);
    target.week = Utils.findRequiredViewAsType(source, R.id.textViewWeek, "field 'week'", TextView.class);
  }

  @Override
  public void unbind() {
    CardMarine.ButtonInterface target = this.target;
    // A second call finds target already null and fails, so each binding is released once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.info = null;
    target.date = null;
    target.week = null;
  }
}
