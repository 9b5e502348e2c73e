/*
 * Binds CardAlarm's WebView and TextView fields to their views under a source view, and clears
 * them again on unbind.
 */
package pellavio.mountain.book.sunlight.tide.Card;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pellavio.mountain.book.sunlight.tide.R;

public class CardAlarm_ViewBinding implements Unbinder {
  private CardAlarm target;

  public CardAlarm_ViewBinding(CardAlarm target, View source) {
    this.target = target;

    // A missing view, or one of the wrong type, throws here rather than leaving the field null.
    target._webView = Utils.findRequiredViewAsType(source, R.id.webView, "field '_webView'", WebView.class);
    target._textView = Utils.findRequiredViewAsType(source, R.id.textViewExhibitors, "field '_textView'", TextView.class);
  }

  @Override
  public void unbind() {
    CardAlarm target = this.target;
    // unbind works only once: the target is nulled, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._webView = null;
    target._textView = null;
  }
}
