/*
 * Wires a CardTide object to its layout: the constructor looks up the toolbar and the suction
 * check box and stores them in the target's fields. It then attaches listeners that forward check
 * changes and six button clicks to the target's handler methods. Each view that has a listener is
 * also kept in a field of this binder. unbind() later detaches those listeners and clears the
 * target's fields, and it may be called only once per binding.
 */
package pellavio.mountain.book.sunlight.tide.Card;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pellavio.mountain.book.sunlight.tide.R;

public class CardTide_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind(), so it doubles as the "already unbound" flag.
   */
  private CardTide target;

  /**
   * Listener-bearing views are held here so unbind() can detach the listeners without searching
   * the layout again.
   */
  private View checkBoxSuctionView;

  private View minusWeekView;

  private View minusDayView;

  private View todayView;

  private View plusDayView;

  private View plusWeekView;

  private View helpSuctionView;

  public CardTide_ViewBinding(final CardTide target, View source) {
    this.target = target;

    View view;
    // ButterKnife's findRequired* helpers throw IllegalStateException when the id is missing or
    // the view has the wrong type, and the quoted description appears in that message.
    target._toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field '_toolbar'", Toolbar.class);
    // One lookup serves both the field and the listener, so the message names both uses.
    view = Utils.findRequiredView(source, R.id.checkBoxSuction, "field '_checkBoxSuction' and method 'onCheckedChangeSuction'");
    target._checkBoxSuction = Utils.castView(view, R.id.checkBoxSuction, "field '_checkBoxSuction'", CheckBox.class);
    checkBoxSuctionView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.onCheckedChangeSuction(isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonMinusWeek, "method 'onClickMinusWeek'");
    minusWeekView = view;
    // The debouncing listener drops a further click that arrives before the pending one has been
    // handled, so a double tap does not shift the date twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickMinusWeek();
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonMinusDay, "method 'onClickMinusDay'");
    minusDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickMinusDay();
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonToday, "method 'onClickToday'");
    todayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickToday();
      }
    });
    // The target method names are used exactly as the target class spells them.
    view = Utils.findRequiredView(source, R.id.buttonPlusDay, "method 'onClickPlushDay'");
    plusDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickPlushDay();
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonPlusWeek, "method 'onClickPlushWeek'");
    plusWeekView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickPlushWeek();
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonHelpSuction, "method 'onClickHelpSuction'");
    helpSuctionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickHelpSuction();
      }
    });
  }

  @Override
  public void unbind() {
    CardTide target = this.target;
    // A second unbind() fails loudly instead of silently touching views that may already be gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the views are released, so even a failure part-way still marks the binding as
    // finished.
    this.target = null;

    target._toolbar = null;
    target._checkBoxSuction = null;

    ((CompoundButton) checkBoxSuctionView).setOnCheckedChangeListener(null);
    checkBoxSuctionView = null;
    minusWeekView.setOnClickListener(null);
    minusWeekView = null;
    minusDayView.setOnClickListener(null);
    minusDayView = null;
    todayView.setOnClickListener(null);
    todayView = null;
    plusDayView.setOnClickListener(null);
    plusDayView = null;
    plusWeekView.setOnClickListener(null);
    plusWeekView = null;
    helpSuctionView.setOnClickListener(null);
    helpSuctionView = null;
  }
}
