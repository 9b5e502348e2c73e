/*
 * Connects CardWind to its layout: the canvas and the 24-hour button are looked up into fields,
 * and each of the four range buttons forwards clicks to onClick24h through a debounced listener.
 * unbind undoes all of this and can run only once.
 */
package pellavio.mountain.book.sunlight.tide.Card;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pellavio.mountain.book.sunlight.tide.R;
import pellavio.mountain.book.sunlight.tide.Weather.WindCanvas;

public class CardWind_ViewBinding implements Unbinder {
  private CardWind target;

  private View button24hView;
  private View buttonYesterdayView;
  private View buttonTodayView;
  private View buttonTommorowView;

  public CardWind_ViewBinding(final CardWind target, View source) {
    this.target = target;

    View view;
    target._windCanvas = Utils.findRequiredViewAsType(source, R.id.windCanvas, "field '_windCanvas'", WindCanvas.class);
    // The 24-hour button fills _buttonPre and also gets a listener; the other three only get
    // listeners and are kept in fields so unbind can detach them.
    view = Utils.findRequiredView(source, R.id.button24h, "field '_buttonPre' and method 'onClick24h'");
    target._buttonPre = Utils.castView(view, R.id.button24h, "field '_buttonPre'", Button.class);
    button24hView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is cast to Button, with an error if it is not one.
        target.onClick24h(Utils.<Button>castParam(p0, "doClick", 0, "onClick24h", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonYesterday, "method 'onClick24h'");
    buttonYesterdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick24h(Utils.<Button>castParam(p0, "doClick", 0, "onClick24h", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonToday, "method 'onClick24h'");
    buttonTodayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick24h(Utils.<Button>castParam(p0, "doClick", 0, "onClick24h", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonTommorow, "method 'onClick24h'");
    buttonTommorowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick24h(Utils.<Button>castParam(p0, "doClick", 0, "onClick24h", 0, Button.class));
      }
    });
  }

  @Override
  public void unbind() {
    CardWind target = this.target;
    // A second unbind throws because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._windCanvas = null;
    // Cleared whichever button it points to after clicks.
    target._buttonPre = null;

    // All four listeners are detached so the buttons no longer call back into the card.
    button24hView.setOnClickListener(null);
    button24hView = null;
    buttonYesterdayView.setOnClickListener(null);
    buttonYesterdayView = null;
    buttonTodayView.setOnClickListener(null);
    buttonTodayView = null;
    buttonTommorowView.setOnClickListener(null);
    buttonTommorowView = null;
  }
}
