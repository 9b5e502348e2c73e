/*
 * Connects a FavoriteListFragment to its layout. The constructor finds the toolbar, the floating
 * action menu and the recycler view and stores them in the fragment's fields, then hooks eight
 * buttons to the fragment's click methods. Each button's view is kept in a field so unbind can
 * detach its listener later. unbind may be called once after construction; it clears the
 * fragment's fields and the listeners, and a second call throws.
 */
package pellavio.mountain.book.sunlight.tide.Favorite;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pellavio.mountain.book.sunlight.tide.R;

import sunlight.book.mountain.common.widget.floatingaction.FloatingActionsMenu;

public class FavoriteListFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; the check at the start of unbind relies on this.
   */
  private FavoriteListFragment target;

  private View actionButtonAddView;

  private View actionButtonReviewView;

  private View actionButtonCreateView;

  private View imageButtonMicsView;

  private View imageButtonQuakeView;

  private View imageButtonTyphView;

  private View imageButtonNowcastView;

  private View imageButtonTsunamiView;

  @UiThread
  public FavoriteListFragment_ViewBinding(final FavoriteListFragment target, View source) {
    this.target = target;

    View view;
    // A required view: a missing id or a view of another type makes the library throw, naming the
    // field in the message.
    target._toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field '_toolbar'", Toolbar.class);
    target._actionMenu = Utils.findRequiredViewAsType(source, R.id.action_menu, "field '_actionMenu'", FloatingActionsMenu.class);
    target._recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field '_recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.action_button_add, "method 'onClickAdd'");
    actionButtonAddView = view;
    // Debounced listener, which drops a click arriving while an earlier one is still pending, so
    // one tap calls onClickAdd once; the other buttons below work the same way.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAdd();
      }
    });
    view = Utils.findRequiredView(source, R.id.action_button_review, "method 'onClickReview'");
    actionButtonReviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickReview();
      }
    });
    view = Utils.findRequiredView(source, R.id.action_button_create, "method 'onClickCreate'");
    actionButtonCreateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCreate();
      }
    });
    view = Utils.findRequiredView(source, R.id.imageButtonTyph, "method 'onClickTyph'");
    imageButtonTyphView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickTyph();
      }
    });
    view = Utils.findRequiredView(source, R.id.imageButtonQuake, "method 'onClickQuake'");
    imageButtonQuakeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickQuake();
      }
    });
    view = Utils.findRequiredView(source, R.id.imageButtonTsunami, "method 'onClickTsunami'");
    imageButtonTsunamiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickTsunami();
      }
    });
    view = Utils.findRequiredView(source, R.id.imageButtonNowcast, "method 'onClickNowcast'");
    imageButtonNowcastView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickNowcast();
      }
    });
    view = Utils.findRequiredView(source, R.id.imageButtonMics, "method 'onClickMics'");
    imageButtonMicsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickMics();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FavoriteListFragment target = this.target;
    // Guards against a second unbind, since target is cleared right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the fragment's references to the bound views.
    target._toolbar = null;
    target._actionMenu = null;
    target._recyclerView = null;

    // Each listener is removed before its view reference is dropped, so the views no longer call
    // back into the fragment.
    actionButtonAddView.setOnClickListener(null);
    actionButtonAddView = null;
    actionButtonReviewView.setOnClickListener(null);
    actionButtonReviewView = null;
    actionButtonCreateView.setOnClickListener(null);
    actionButtonCreateView = null;
    imageButtonTyphView.setOnClickListener(null);
    imageButtonTyphView = null;
    imageButtonQuakeView.setOnClickListener(null);
    imageButtonQuakeView = null;
    imageButtonTsunamiView.setOnClickListener(null);
    imageButtonTsunamiView = null;
    imageButtonNowcastView.setOnClickListener(null);
    imageButtonNowcastView = null;
    imageButtonMicsView.setOnClickListener(null);
    imageButtonMicsView = null;
  }
}
