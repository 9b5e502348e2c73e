// Stand-in for swipemenu-recyclerview (com.tubb.smrv, not served by the registry): a fraction
// listener that does nothing, to override in part.
package com.tubb.smrv.listener;

import com.tubb.smrv.SwipeMenuLayout;

public class SimpleSwipeFractionListener implements SwipeFractionListener {
    @Override
    public void beginMenuSwipeFraction(SwipeMenuLayout swipeMenuLayout, float fraction) {
    }

    @Override
    public void endMenuSwipeFraction(SwipeMenuLayout swipeMenuLayout, float fraction) {
    }
}
