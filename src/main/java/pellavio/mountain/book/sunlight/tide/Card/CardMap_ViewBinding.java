/*
 * Wires CardMap's map, navigation and street view buttons to its click handlers, each behind a
 * debouncing listener, and detaches them in unbind. The three views are kept only so that unbind
 * can remove their listeners, and unbind may be called once.
 */
package pellavio.mountain.book.sunlight.tide.Card;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pellavio.mountain.book.sunlight.tide.R;

public class CardMap_ViewBinding implements Unbinder {
  private CardMap target;

  private View buttonMapView;

  private View buttonNaviView;

  private View buttonStreetView;

  public CardMap_ViewBinding(CardMap target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, so the card layout must contain all three
    // buttons. The tapped view is passed on as p0.
    view = Utils.findRequiredView(source, R.id.buttonMap, "method 'onClickMap'");
    buttonMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMap(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonNavi, "method 'onClickNavi'");
    buttonNaviView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNavi(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonStreet, "method 'onClickStreet'");
    buttonStreetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickStreet(p0);
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind call fail at the check above.
    target = null;

    buttonMapView.setOnClickListener(null);
    buttonMapView = null;
    buttonNaviView.setOnClickListener(null);
    buttonNaviView = null;
    buttonStreetView.setOnClickListener(null);
    buttonStreetView = null;
  }
}
