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
  private FavoriteListFragment target;

  private View view2131296337;

  private View view2131296338;

  private View view2131296339;

  private View view2131296571;

  private View view2131296582;

  private View view2131296583;

  private View view2131296584;

  private View view2131296585;

  @UiThread
  public FavoriteListFragment_ViewBinding(final FavoriteListFragment target, View source) {
    this.target = target;

    View view;
    target._toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field '_toolbar'", Toolbar.class);
    target._actionMenu = Utils.findRequiredViewAsType(source, R.id.action_menu, "field '_actionMenu'", FloatingActionsMenu.class);
    target._recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field '_recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.action_button_add, "method 'onClickAdd'");
    view2131296337 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAdd();
      }
    });
    view = Utils.findRequiredView(source, R.id.action_button_review, "method 'onClickReview'");
    view2131296338 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickReview();
      }
    });
    view = Utils.findRequiredView(source, R.id.action_button_create, "method 'onClickCreate'");
    view2131296339 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCreate();
      }
    });
    view = Utils.findRequiredView(source, R.id.imageButtonTyph, "method 'onClickTyph'");
    view2131296583 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickTyph();
      }
    });
    view = Utils.findRequiredView(source, R.id.imageButtonQuake, "method 'onClickQuake'");
    view2131296582 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickQuake();
      }
    });
    view = Utils.findRequiredView(source, R.id.imageButtonTsunami, "method 'onClickTsunami'");
    view2131296585 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickTsunami();
      }
    });
    view = Utils.findRequiredView(source, R.id.imageButtonNowcast, "method 'onClickNowcast'");
    view2131296584 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickNowcast();
      }
    });
    view = Utils.findRequiredView(source, R.id.imageButtonMics, "method 'onClickMics'");
    view2131296571 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._toolbar = null;
    target._actionMenu = null;
    target._recyclerView = null;

    view2131296337.setOnClickListener(null);
    view2131296337 = null;
    view2131296338.setOnClickListener(null);
    view2131296338 = null;
    view2131296339.setOnClickListener(null);
    view2131296339 = null;
    view2131296583.setOnClickListener(null);
    view2131296583 = null;
    view2131296582.setOnClickListener(null);
    view2131296582 = null;
    view2131296585.setOnClickListener(null);
    view2131296585 = null;
    view2131296584.setOnClickListener(null);
    view2131296584 = null;
    view2131296571.setOnClickListener(null);
    view2131296571 = null;
  }
}
