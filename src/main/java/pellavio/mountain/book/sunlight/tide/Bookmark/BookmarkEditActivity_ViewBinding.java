/*
 * Connects BookmarkEditActivity to its layout with ButterKnife. The constructor finds the toolbar,
 * tab layout and pager and stores them in the activity's fields, then wires the cancel and OK
 * buttons to onClickCancel and onClickOK. unbind nulls those fields and removes both click
 * listeners, and it can succeed only once.
 */
package pellavio.mountain.book.sunlight.tide.Bookmark;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import pellavio.mountain.book.sunlight.tide.R;

public class BookmarkEditActivity_ViewBinding implements Unbinder {
  private BookmarkEditActivity target;

  private View buttonCancelView;

  private View buttonOKView;

  public BookmarkEditActivity_ViewBinding(BookmarkEditActivity target) {
    // With no source view given, the activity window's decor view is searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  public BookmarkEditActivity_ViewBinding(final BookmarkEditActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, if the id is absent or the view has another
    // type.
    target._toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field '_toolbar'", Toolbar.class);
    target._tab = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field '_tab'", TabLayout.class);
    target._pager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field '_pager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.buttonCancel, "method 'onClickCancel'");
    buttonCancelView = view;
    // ButterKnife's debouncing listener drops a click that arrives right after one it has just
    // passed on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonOK, "method 'onClickOK'");
    buttonOKView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOK();
      }
    });
  }

  @Override
  public void unbind() {
    BookmarkEditActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._toolbar = null;
    target._tab = null;
    target._pager = null;

    // The button views are kept only so that their listeners can be removed here, which stops them
    // calling back into the activity.
    buttonCancelView.setOnClickListener(null);
    buttonCancelView = null;
    buttonOKView.setOnClickListener(null);
    buttonOKView = null;
  }
}
