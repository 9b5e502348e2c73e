/*
 * Connects BookmarkEditFragment to its inflated layout with ButterKnife. The constructor finds
 * each checkbox and text field by id, stores it in the fragment, and wires the preview and get-URL
 * buttons to the fragment's click methods. It also gathers the seven text fields into the list
 * that the fragment uses to attach its change watchers. unbind nulls every field and removes both
 * click listeners, and it can succeed only once per binding.
 */
package pellavio.mountain.book.sunlight.tide.Bookmark;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pellavio.mountain.book.sunlight.tide.R;

public class BookmarkEditFragment_ViewBinding implements Unbinder {
  private BookmarkEditFragment target;

  private View buttonPreviewView;

  private View buttonGetUrlView;

  public BookmarkEditFragment_ViewBinding(final BookmarkEditFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, when the id is missing from the layout or the
    // view is not the expected type, so the layout and the fields must stay in step.
    target._checkBoxAllPoints = Utils.findRequiredViewAsType(source, R.id.checkBoxAllPoints, "field '_checkBoxAllPoints'", CheckBox.class);
    target._checkBoxPreview = Utils.findRequiredViewAsType(source, R.id.checkBoxPreview, "field '_checkBoxPreview'", CheckBox.class);
    target._editTextName = Utils.findRequiredViewAsType(source, R.id.editTextName, "field '_editTextName'", EditText.class);
    target._editTextUrl = Utils.findRequiredViewAsType(source, R.id.editTextUrl, "field '_editTextUrl'", EditText.class);
    target._editTextSelector = Utils.findRequiredViewAsType(source, R.id.editTextSelector, "field '_editTextSelector'", EditText.class);
    target._editTextIgnore = Utils.findRequiredViewAsType(source, R.id.editTextIgnore, "field '_editTextIgnore'", EditText.class);
    target._editTextCSS = Utils.findRequiredViewAsType(source, R.id.editTextCSS, "field '_editTextCSS'", EditText.class);
    target._editTextHeight = Utils.findRequiredViewAsType(source, R.id.editTextHeight, "field '_editTextHeight'", EditText.class);
    target._editTextEncoding = Utils.findRequiredViewAsType(source, R.id.editTextEncoding, "field '_editTextEncoding'", EditText.class);
    view = Utils.findRequiredView(source, R.id.buttonPreview, "method 'onClickButtonPreview'");
    buttonPreviewView = view;
    // ButterKnife's debouncing listener drops a click that arrives right after one it has just
    // passed on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickButtonPreview();
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonGetUrl, "method 'onClickButtonGetUrl'");
    buttonGetUrlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickButtonGetUrl();
      }
    });
    // The seven text fields are looked up again for the list. Required lookups throw rather than
    // return null, so the null filter removes nothing: the list always holds seven views in the
    // annotation's order, name first and encoding last.
    target._editViews = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.editTextName, "field '_editViews'", EditText.class), 
        Utils.findRequiredViewAsType(source, R.id.editTextUrl, "field '_editViews'", EditText.class), 
        Utils.findRequiredViewAsType(source, R.id.editTextSelector, "field '_editViews'", EditText.class), 
        Utils.findRequiredViewAsType(source, R.id.editTextIgnore, "field '_editViews'", EditText.class), 
        Utils.findRequiredViewAsType(source, R.id.editTextCSS, "field '_editViews'", EditText.class), 
        Utils.findRequiredViewAsType(source, R.id.editTextHeight, "field '_editViews'", EditText.class), 
        Utils.findRequiredViewAsType(source, R.id.editTextEncoding, "field '_editViews'", EditText.class));
  }

  @Override
  public void unbind() {
    BookmarkEditFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._checkBoxAllPoints = null;
    target._checkBoxPreview = null;
    target._editTextName = null;
    target._editTextUrl = null;
    target._editTextSelector = null;
    target._editTextIgnore = null;
    target._editTextCSS = null;
    target._editTextHeight = null;
    target._editTextEncoding = null;
    // Once these are cleared, the fragment holds no references to the views of the layout it was
    // bound to.
    target._editViews = null;

    // The button views are kept only so that their listeners can be removed here.
    buttonPreviewView.setOnClickListener(null);
    buttonPreviewView = null;
    buttonGetUrlView.setOnClickListener(null);
    buttonGetUrlView = null;
  }
}
