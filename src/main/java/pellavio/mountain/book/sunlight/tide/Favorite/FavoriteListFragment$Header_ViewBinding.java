/*
 * Binds a FavoriteListFragment.Header to its inflated layout and later releases it. The
 * constructor copies six required views into the header's fields and puts debounced click
 * listeners on the before and next image buttons, which call onClickBefore and onClickNext. unbind
 * reverses each step. The two button views are kept in fields only so that unbind can detach their
 * listeners.
 */
package pellavio.mountain.book.sunlight.tide.Favorite;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pellavio.mountain.book.sunlight.tide.R;

public class FavoriteListFragment$Header_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings are already cleared.
   */
  private FavoriteListFragment.Header target;

  private View imageButtonBeforeView;

  private View imageButtonNextView;

  public FavoriteListFragment$Header_ViewBinding(final FavoriteListFragment.Header target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup fails if the id is missing from source or has another view type; the
    // quoted text names the field in that error.
    target.date = Utils.findRequiredViewAsType(source, R.id.textViewDate, "field 'date'", TextView.class);
    target.oldDate = Utils.findRequiredViewAsType(source, R.id.textViewOldDate, "field 'oldDate'", TextView.class);
    target.dateInfo = Utils.findRequiredViewAsType(source, R.id.textViewDateInfo, "field 'dateInfo'", TextView.class);
    target.tideStatus = Utils.findRequiredViewAsType(source, R.id.textViewTideStatus, "field 'tideStatus'", TextView.class);
    target.moonAge = Utils.findRequiredViewAsType(source, R.id.textViewMoonAge, "field 'moonAge'", TextView.class);
    target.moon = Utils.findRequiredViewAsType(source, R.id.imageViewMoon, "field 'moon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.imageButtonBefore, "method 'onClickBefore'");
    imageButtonBeforeView = view;
    // The debouncing listener ignores clicks that come before it re-enables itself, so a burst of
    // taps does not step the date several times at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBefore();
      }
    });
    view = Utils.findRequiredView(source, R.id.imageButtonNext, "method 'onClickNext'");
    imageButtonNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickNext();
      }
    });
  }

  @Override
  public void unbind() {
    FavoriteListFragment.Header target = this.target;
    // A second call finds target null and throws, so each binding may be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.date = null;
    target.oldDate = null;
    target.dateInfo = null;
    target.tideStatus = null;
    target.moonAge = null;
    target.moon = null;

    // Clearing the listeners stops the buttons from keeping the header reachable after unbinding.
    imageButtonBeforeView.setOnClickListener(null);
    imageButtonBeforeView = null;
    imageButtonNextView.setOnClickListener(null);
    imageButtonNextView = null;
  }
}
