/*
 * Connects CardSeaLevel's annotated fields and click methods to views found under a given root,
 * and later undoes the links. The constructor resolves each id to a required view, typed where a
 * field receives it. It fails with the given description if an id is missing, so a layout change
 * surfaces at bind time. Each title view gets a debouncing listener that calls the matching
 * handler on the card. Calling unbind once clears the fields and listeners; a second call throws.
 */
package pellavio.mountain.book.sunlight.tide.Card;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pellavio.mountain.book.sunlight.tide.R;

public class CardSeaLevel_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound/unbound flag: unbind tests it and sets it to null.
   */
  private CardSeaLevel target;

  /**
   * Title views are kept only so unbind can detach their listeners.
   */
  private View avgTitleView;
  private View minTitleView;
  private View maxTitleView;
  private View springTitleView;
  private View neapTitleView;
  private View springDTitleView;
  private View neapDTitleView;

  public CardSeaLevel_ViewBinding(final CardSeaLevel target, View source) {
    this.target = target;

    View view;
    target._toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field '_toolbar'", Toolbar.class);
    target._textViewAvg = Utils.findRequiredViewAsType(source, R.id.textViewAvgValue, "field '_textViewAvg'", TextView.class);
    target._textViewMin = Utils.findRequiredViewAsType(source, R.id.textViewMinValue, "field '_textViewMin'", TextView.class);
    target._textViewMax = Utils.findRequiredViewAsType(source, R.id.textViewMaxValue, "field '_textViewMax'", TextView.class);
    target._textViewSpring = Utils.findRequiredViewAsType(source, R.id.textViewSpringValue, "field '_textViewSpring'", TextView.class);
    target._textViewNeap = Utils.findRequiredViewAsType(source, R.id.textViewNeapValue, "field '_textViewNeap'", TextView.class);
    target._textViewSpringD = Utils.findRequiredViewAsType(source, R.id.textViewSpringDValue, "field '_textViewSpringD'", TextView.class);
    target._textViewNeapD = Utils.findRequiredViewAsType(source, R.id.textViewNeapDValue, "field '_textViewNeapD'", TextView.class);
    // The description string names the handler so a failed lookup points at the method that needed
    // the view.
    view = Utils.findRequiredView(source, R.id.textViewAvgTitle, "method 'onClickAvg'");
    avgTitleView = view;
    // The debouncing base class drops a click that arrives while an earlier one is still pending,
    // so a quick double tap opens one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAvg();
      }
    });
    view = Utils.findRequiredView(source, R.id.textViewMinTitle, "method 'onClickMin'");
    minTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickMin();
      }
    });
    view = Utils.findRequiredView(source, R.id.textViewMaxTitle, "method 'onClickMax'");
    maxTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickMax();
      }
    });
    view = Utils.findRequiredView(source, R.id.textViewSpringTitle, "method 'onClickSpring'");
    springTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSpring();
      }
    });
    view = Utils.findRequiredView(source, R.id.textViewNeapTitle, "method 'onClickNeap'");
    neapTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickNeap();
      }
    });
    view = Utils.findRequiredView(source, R.id.textViewSpringDTitle, "method 'onClickSpringD'");
    springDTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSpringD();
      }
    });
    view = Utils.findRequiredView(source, R.id.textViewNeapDTitle, "method 'onClickNeapD'");
    neapDTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickNeapD();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local because the field is cleared before the card's fields are.
    CardSeaLevel target = this.target;
    // Guards against a second unbind, whose view references would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._toolbar = null;
    target._textViewAvg = null;
    target._textViewMin = null;
    target._textViewMax = null;
    target._textViewSpring = null;
    target._textViewNeap = null;
    target._textViewSpringD = null;
    target._textViewNeapD = null;

    // Removing the listeners drops the anonymous classes that capture target, so the card is no
    // longer reachable through these views.
    avgTitleView.setOnClickListener(null);
    avgTitleView = null;
    minTitleView.setOnClickListener(null);
    minTitleView = null;
    maxTitleView.setOnClickListener(null);
    maxTitleView = null;
    springTitleView.setOnClickListener(null);
    springTitleView = null;
    neapTitleView.setOnClickListener(null);
    neapTitleView = null;
    springDTitleView.setOnClickListener(null);
    springDTitleView = null;
    neapDTitleView.setOnClickListener(null);
    neapDTitleView = null;
  }
}
