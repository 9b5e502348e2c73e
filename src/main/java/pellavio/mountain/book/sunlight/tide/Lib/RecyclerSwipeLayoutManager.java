/*
 * Vertical, non-reversed LinearLayoutManager whose vertical scrolling can be switched off through
 * a flag that starts true.
 */
package pellavio.mountain.book.sunlight.tide.Lib;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * 縦のリスト。行をスワイプしている間は縦スクロールを止められる
 */
public class RecyclerSwipeLayoutManager extends LinearLayoutManager {
    private boolean _scrollVerticallyEnable = true;

    public RecyclerSwipeLayoutManager(Context context) {
        super(context, VERTICAL, false);
    }

    public void setScrollVerticallyEnable(boolean enable) {
        _scrollVerticallyEnable = enable;
    }

    @Override
    public boolean canScrollVertically() {
        // The flag is read on each check, so setting it false blocks vertical scrolling from then
        // on.
        return _scrollVerticallyEnable && super.canScrollVertically();
    }
}
