/*
 * Butter Knife Unbinder for SelectMapActivity. It looks up the toolbar in the given root view (by
 * default the window's decor view) and stores it in the activity's _toolBar field. unbind clears
 * that field again and can run only once per binding.
 */
package pellavio.mountain.book.sunlight.tide;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SelectMapActivity_ViewBinding implements Unbinder {
    private SelectMapActivity target;

    @UiThread
    public SelectMapActivity_ViewBinding(SelectMapActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectMapActivity_ViewBinding(SelectMapActivity target, View source) {
        this.target = target;

        target._toolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field '_toolBar'", Toolbar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectMapActivity target = this.target;
        // The target is nulled on the first call, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target._toolBar = null;
    }
}
