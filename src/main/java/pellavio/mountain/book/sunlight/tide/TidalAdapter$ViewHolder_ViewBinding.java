/*
 * Butter Knife Unbinder that fills a TidalAdapter row holder's name, amp and ret text views from
 * the row's view. unbind clears those fields and can succeed only once.
 */
package pellavio.mountain.book.sunlight.tide;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class TidalAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TidalAdapter.ViewHolder target;

  @UiThread
  public TidalAdapter$ViewHolder_ViewBinding(TidalAdapter.ViewHolder target, View source) {
    this.target = target;

    // A required lookup fails if the id is absent in the row layout or the view is not a TextView.
    target.name = Utils.findRequiredViewAsType(source, R.id.textViewName, "field 'name'", TextView.class);
    target.amp = Utils.findRequiredViewAsType(source, R.id.textViewAmp, "field 'amp'", TextView.class);
    target.ret = Utils.findRequiredViewAsType(source, R.id.textViewRet, "field 'ret'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TidalAdapter.ViewHolder target = this.target;
    // The target is nulled on the first unbind, so a repeated call throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.amp = null;
    target.ret = null;
  }
}
