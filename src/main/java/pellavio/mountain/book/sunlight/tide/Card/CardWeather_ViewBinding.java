/*
 * Binds CardWeather's toolbar, exhibitors text, weather canvas, reward button and days container
 * from the root view, failing if any id is missing or has the wrong type. A click on the reward
 * button is wired through a debouncing listener to onClickButtonReward. unbind sets the fields to
 * null, removes that listener, and throws if the bindings were already cleared.
 */
package pellavio.mountain.book.sunlight.tide.Card;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pellavio.mountain.book.sunlight.tide.R;
import pellavio.mountain.book.sunlight.tide.Weather.WeatherCanvas;

public class CardWeather_ViewBinding implements Unbinder {
  private CardWeather target;

  /**
   * Kept apart from target so unbind can still reach the button to remove its listener after the
   * fields are nulled.
   */
  private View rewardView;

  public CardWeather_ViewBinding(CardWeather target, View source) {
    this.target = target;

    View view;
    target._toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field '_toolbar'", Toolbar.class);
    target._textViewExhibitors = Utils.findRequiredViewAsType(source, R.id.textViewExhibitors, "field '_textViewExhibitors'", TextView.class);
    target._canvas = Utils.findRequiredViewAsType(source, R.id.weatherCanvas, "field '_canvas'", WeatherCanvas.class);
    // Looking up first and casting after lets the same View be both stored in _reward and given
    // the click listener.
    view = Utils.findRequiredView(source, R.id.weatherReward, "field '_reward' and method 'onClickButtonReward'");
    target._reward = Utils.castView(view, R.id.weatherReward, "field '_reward'", Button.class);
    rewardView = view;
    // Suppresses rapid repeat clicks so onClickButtonReward is not fired several times by one
    // burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickButtonReward();
      }
    });
    target._container = Utils.findRequiredViewAsType(source, R.id.containerDays, "field '_container'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    CardWeather target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._toolbar = null;
    target._textViewExhibitors = null;
    target._canvas = null;
    target._reward = null;
    target._container = null;

    // Removing the listener drops the anonymous class's hold on target once unbinding is done.
    rewardView.setOnClickListener(null);
    rewardView = null;
  }
}
