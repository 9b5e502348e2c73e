/*
 * LinearLayoutManager with a switch that blocks horizontal scrolling. The flag starts true and is
 * ANDed with the base class's answer.
 */
package pellavio.mountain.book.sunlight.tide.Lib;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * 横スクロールを止められる LinearLayoutManager。
 * itemView (行の見本) は受け取るだけで使わない。行の幅はアダプターが、高さはカードが決める。
 */
public class LinearLayoutManagerEx3 extends LinearLayoutManager {
    private boolean _scrollHorizontallyEnabled = true;

    public LinearLayoutManagerEx3(Context context, int orientation, boolean reverseLayout, View itemView) {
        super(context, orientation, reverseLayout);
    }

    public void setScrollHorizontallyEnabled(boolean enabled) {
        _scrollHorizontallyEnabled = enabled;
    }

    @Override
    public boolean canScrollHorizontally() {
        // Turning the switch off only matters for a horizontal layout, because for a vertical one
        // the base class already returns false.
        return _scrollHorizontallyEnabled && super.canScrollHorizontally();
    }
}
