/*
 * Wires CardMarine's four views by id and routes taps on the reward button to onClickButtonReward.
 * unbind clears those fields and the click listener, and may run only once.
 */
package pellavio.mountain.book.sunlight.tide.Card;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pellavio.mountain.book.sunlight.tide.Marine.MarineCanvas;
import pellavio.mountain.book.sunlight.tide.R;

public class CardMarine_ViewBinding implements Unbinder {
  private CardMarine target;

  private View rewardView;

  public CardMarine_ViewBinding(CardMarine target, View source) {
    this.target = target;

    View view;
    target._marine = Utils.findRequiredViewAsType(source, R.id.marineCanvas, "field '_marine'", MarineCanvas.class);
    target._textViewExhibitors = Utils.findRequiredViewAsType(source, R.id.textViewExhibitors, "field '_textViewExhibitors'", TextView.class);
    target._container = Utils.findRequiredViewAsType(source, R.id.containerDays, "field '_container'", ViewGroup.class);
    // Fetched untyped first because this one view serves both the _reward field and the click
    // handler.
    view = Utils.findRequiredView(source, R.id.marineReward, "field '_reward' and method 'onClickButtonReward'");
    target._reward = Utils.castView(view, R.id.marineReward, "field '_reward'", Button.class);
    // Kept so unbind can detach the click listener afterwards.
    rewardView = view;
    // The debouncing listener drops taps that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickButtonReward();
      }
    });
  }

  @Override
  public void unbind() {
    CardMarine target = this.target;
    // Fails on a second call because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._marine = null;
    target._textViewExhibitors = null;
    target._container = null;
    target._reward = null;

    rewardView.setOnClickListener(null);
    rewardView = null;
  }
}
