/*
 * Looks up CardWeb's web view and progress bar by id in the given root view, failing if either is
 * missing or of another type, and unbind nulls both fields.
 */
package pellavio.mountain.book.sunlight.tide.Card;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pellavio.mountain.book.sunlight.tide.R;

public class CardWeb_ViewBinding implements Unbinder {
  private CardWeb target;

  public CardWeb_ViewBinding(CardWeb target, View source) {
    this.target = target;

    target._webView = Utils.findRequiredViewAsType(source, R.id.webView, "field '_webView'", WebView.class);
    target._progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field '_progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    CardWeb target = this.target;
    // Clearing target makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._webView = null;
    target._progressBar = null;
  }
}
