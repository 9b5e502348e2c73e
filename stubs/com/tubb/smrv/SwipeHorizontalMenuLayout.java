// Stand-in for swipemenu-recyclerview (com.tubb.smrv, not served by the registry): a row that a
// horizontal drag scrolls to show its begin (left) or end (right) menu; on release it settles
// open past half the menu's width, else closed.
package com.tubb.smrv;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public class SwipeHorizontalMenuLayout extends SwipeMenuLayout {
    private static final int SETTLE_DURATION = 200;

    private final int _touchSlop;
    private float _downX;
    private float _downY;
    private int _downScrollX;
    private boolean _dragging = false;
    private ValueAnimator _animator;
    // The menu that is fully open, or null when closed.
    private View _openedMenu;

    public SwipeHorizontalMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        _touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * The menus (children of this layout) wait outside it, begin on the left and end on the
     * right; scrolling the layout brings them in.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int width = right - left;
        if (_beginMenu != null) {
            _beginMenu.layout(-_beginMenu.getMeasuredWidth(), _beginMenu.getTop(), 0, _beginMenu.getBottom());
        }
        if (_endMenu != null) {
            _endMenu.layout(width, _endMenu.getTop(), width + _endMenu.getMeasuredWidth(), _endMenu.getBottom());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!_swipeEnable) {
            return super.onInterceptTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startTouch(ev);
                return false;
            case MotionEvent.ACTION_MOVE:
                return checkDrag(ev);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!_swipeEnable) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startTouch(ev);
                break;
            case MotionEvent.ACTION_MOVE:
                if (_dragging || checkDrag(ev)) {
                    int x = _downScrollX - (int) (ev.getX() - _downX);
                    int min = _beginMenu == null ? 0 : -_beginMenu.getWidth();
                    int max = _endMenu == null ? 0 : _endMenu.getWidth();
                    scrollTo(Math.max(min, Math.min(max, x)), 0);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (_dragging) {
                    _dragging = false;
                    settle();
                }
                break;
        }
        return true;
    }

    @Override
    public void smoothCloseMenu() {
        smoothScrollTo(0);
    }

    private void startTouch(MotionEvent ev) {
        if (_animator != null) {
            _animator.cancel();
        }
        _downX = ev.getX();
        _downY = ev.getY();
        _downScrollX = getScrollX();
        _dragging = false;
    }

    // A drag starts once the finger has gone farther sideways than the touch slop and than up or down.
    private boolean checkDrag(MotionEvent ev) {
        float dx = Math.abs(ev.getX() - _downX);
        if (dx > _touchSlop && dx > Math.abs(ev.getY() - _downY)) {
            _dragging = true;
            if (getParent() != null) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        }
        return _dragging;
    }

    /**
     * Only the distance scrolled chooses the side here, not how fast the finger left. The library
     * also opens or closes a menu on a fling.
     */
    private void settle() {
        int x = getScrollX();
        int target = 0;
        if (x > 0 && x > _endMenu.getWidth() / 2) {
            target = _endMenu.getWidth();
        } else if (x < 0 && -x > _beginMenu.getWidth() / 2) {
            target = -_beginMenu.getWidth();
        }
        smoothScrollTo(target);
    }

    private void smoothScrollTo(int target) {
        if (_animator != null) {
            _animator.cancel();
        }
        _animator = ValueAnimator.ofInt(getScrollX(), target);
        _animator.setDuration(SETTLE_DURATION);
        _animator.addUpdateListener(animation -> scrollTo((Integer) animation.getAnimatedValue(), 0));
        _animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                checkSwitch();
            }
        });
        _animator.start();
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (_swipeFractionListener == null) {
            return;
        }
        if (l > 0 || (l == 0 && oldl > 0)) {
            _swipeFractionListener.endMenuSwipeFraction(this, (float) l / _endMenu.getWidth());
        } else if (l < 0 || (l == 0 && oldl < 0)) {
            _swipeFractionListener.beginMenuSwipeFraction(this, (float) -l / _beginMenu.getWidth());
        }
    }

    // Reports a menu that has come fully open, or the open menu once the row is closed again.
    private void checkSwitch() {
        int x = getScrollX();
        View opened;
        if (_endMenu != null && x > 0 && x >= _endMenu.getWidth()) {
            opened = _endMenu;
        } else if (_beginMenu != null && x < 0 && -x >= _beginMenu.getWidth()) {
            opened = _beginMenu;
        } else if (x == 0) {
            opened = null;
        } else {
            return;
        }
        if (opened == _openedMenu) {
            return;
        }
        View closed = _openedMenu;
        _openedMenu = opened;
        if (_swipeSwitchListener == null) {
            return;
        }
        if (closed != null) {
            if (closed == _beginMenu) {
                _swipeSwitchListener.beginMenuClosed(this);
            } else {
                _swipeSwitchListener.endMenuClosed(this);
            }
        }
        if (opened != null) {
            if (opened == _beginMenu) {
                _swipeSwitchListener.beginMenuOpened(this);
            } else {
                _swipeSwitchListener.endMenuOpened(this);
            }
        }
    }
}
