// Stand-in for swipemenu-recyclerview (com.tubb.smrv, not served by the registry): told how far
// the begin (left) or end (right) menu is open, 0 closed to 1 fully open, as it moves.
package com.tubb.smrv.listener;

import com.tubb.smrv.SwipeMenuLayout;

public interface SwipeFractionListener {
    void beginMenuSwipeFraction(SwipeMenuLayout swipeMenuLayout, float fraction);

    void endMenuSwipeFraction(SwipeMenuLayout swipeMenuLayout, float fraction);
}
