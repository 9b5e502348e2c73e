/*
 * Wires seven fields of ObservatoryDetailFragment to views in the given root and routes clicks on
 * the favourite button and the map container to the fragment's handlers. Both listeners are
 * debounced so quick repeat taps are dropped. unbind nulls every field, detaches both listeners
 * and the stored views, and throws if called a second time.
 */
package pellavio.mountain.book.sunlight.tide;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.navigation.NavigationView;

import sunlight.book.mountain.common.widget.floatingaction.FloatingActionButton;

public class ObservatoryDetailFragment_ViewBinding implements Unbinder {
  private ObservatoryDetailFragment target;

  /**
   * The two clickable views are kept so unbind can remove their listeners.
   */
  private View favoriteButtonView;

  private View mapContainerView;

  public ObservatoryDetailFragment_ViewBinding(final ObservatoryDetailFragment target,
      View source) {
    this.target = target;

    target._toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field '_toolbar'", Toolbar.class);
    // One lookup serves both the field and the click handler, and the description string names
    // both for the error raised if the view is missing.
    View favoriteButtonView = Utils.findRequiredView(source, R.id.favoriteButton, "field '_floatingActionButton' and method 'onClickFavorite'");
    target._floatingActionButton = Utils.castView(favoriteButtonView, R.id.favoriteButton, "field '_floatingActionButton'", FloatingActionButton.class);
    this.favoriteButtonView = favoriteButtonView;
    favoriteButtonView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFavorite();
      }
    });
    target._alarmContainer = Utils.findRequiredViewAsType(source, R.id.alarmContainer, "field '_alarmContainer'", ViewGroup.class);
    target._scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field '_scrollView'", ScrollView.class);
    target._container = Utils.findRequiredViewAsType(source, R.id.container, "field '_container'", ViewGroup.class);
    target._drawer = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field '_drawer'", DrawerLayout.class);
    target._navi = Utils.findRequiredViewAsType(source, R.id.navigation, "field '_navi'", NavigationView.class);
    View view;
    // The map container has no field of its own, only a click handler.
    view = Utils.findRequiredView(source, R.id.mapContainer, "method 'onClickMap'");
    this.mapContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMap();
      }
    });
  }

  @Override
  public void unbind() {
    ObservatoryDetailFragment target = this.target;
    // Clearing target first makes any repeated unbind fail here rather than null fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._toolbar = null;
    target._floatingActionButton = null;
    target._alarmContainer = null;
    target._scrollView = null;
    target._container = null;
    target._drawer = null;
    target._navi = null;

    // The anonymous listeners capture the fragment, so removing them lets the views stop referring
    // to it.
    favoriteButtonView.setOnClickListener(null);
    favoriteButtonView = null;
    mapContainerView.setOnClickListener(null);
    mapContainerView = null;
  }
}
