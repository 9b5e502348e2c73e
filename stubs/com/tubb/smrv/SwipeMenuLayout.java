// Stand-in for swipemenu-recyclerview (com.tubb.smrv, not served by the registry): a row with a
// content view and swipe menus, found by the app's ids smContentView, smMenuViewLeft (the begin
// menu) and smMenuViewRight (the end menu).
package com.tubb.smrv;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.tubb.smrv.listener.SwipeFractionListener;
import com.tubb.smrv.listener.SwipeSwitchListener;

import pellavio.mountain.book.sunlight.tide.R;

public abstract class SwipeMenuLayout extends FrameLayout {
    protected View _contentView;
    protected View _beginMenu;
    protected View _endMenu;
    protected boolean _swipeEnable = true;
    protected SwipeSwitchListener _swipeSwitchListener;
    protected SwipeFractionListener _swipeFractionListener;

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        _contentView = findViewById(R.id.smContentView);
        _beginMenu = findViewById(R.id.smMenuViewLeft);
        _endMenu = findViewById(R.id.smMenuViewRight);
    }

    public void setSwipeEnable(boolean swipeEnable) {
        _swipeEnable = swipeEnable;
    }

    public void setSwipeListener(SwipeSwitchListener swipeSwitchListener) {
        _swipeSwitchListener = swipeSwitchListener;
    }

    public void setSwipeFractionListener(SwipeFractionListener swipeFractionListener) {
        _swipeFractionListener = swipeFractionListener;
    }

    public abstract void smoothCloseMenu();
}
