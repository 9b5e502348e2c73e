/*
 * Long-press drag-and-drop reordering for a RecyclerView. The caller adds this object both as the
 * item decoration and as the item touch listener, plus getScrollListener to retarget while
 * scrolling. While idle, touches only record their position. dragStart, called from a long-click,
 * snapshots the row under that touch into a bitmap. Each later move retargets to the row under the
 * bitmap's center, auto-scrolls near the edges and redraws the floating bitmap in onDrawOver. On
 * release the listener gets from and to if they differ; a cancel drops the drag without reporting
 * a move.
 */
package pellavio.mountain.book.sunlight.tide.Lib;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 行を長押しでつかんで並べ替える。
 * つかんだ行の絵が指について動き、離したときに絵の中央の下にある行の位置へ移す。
 * 位置は RecyclerView のアダプター位置(ヘッダーを含む)。
 */
public class DragSortRecycler extends RecyclerView.ItemDecoration implements RecyclerView.OnItemTouchListener {

    public interface OnItemMovedListener {
        void onItemMoved(int fromPos, int toPos);
    }

    public interface OnDragStateChangedListener {
        void onDragStart(View itemView);
        void onDragStop();
    }

    public interface OnCanDragOverListener {
        boolean onCanDragOver(int toPos);
    }

    /**
     * Opacity of the floating bitmap from 0 to 1. onDrawOver scales it to 0-255, so 0.5 draws at
     * 127.
     */
    private float _floatingAlpha = 0.5f;
    /**
     * Painted under the row before the row is drawn into the bitmap; 0 is fully transparent.
     */
    private int _floatingBgColor = 0;
    private float _autoScrollSpeed = 0.5f;
    private float _autoScrollWindow = 0.1f;

    private OnItemMovedListener _itemMovedListener;
    private OnDragStateChangedListener _dragStateChangedListener;
    private OnCanDragOverListener _canDragOverListener;

    /**
     * Set in dragStart and used by the auto-scroll runnable, so it is only valid once a drag has
     * begun.
     */
    private RecyclerView _recyclerView;
    // 最後に触れた位置
    private float _touchX;
    private float _touchY;
    // つかんだ行と移動先。-1 はつかんでいない
    private int _fromPos = -1;
    private int _toPos = -1;
    // つかんだ行の絵と、その左端、行の上端から指までの距離
    private Bitmap _floating;
    private int _floatingLeft;
    private float _grabOffsetY;
    private final Paint _paint = new Paint();
    /**
     * Stops the auto-scroll runnable from being posted twice. The runnable clears it when no more
     * scrolling is needed.
     */
    private boolean _autoScrolling = false;

    public void setFloatingAlpha(float alpha) {
        _floatingAlpha = alpha;
    }

    public void setFloatingBgColor(int color) {
        _floatingBgColor = color;
    }

    // 端の領域に入った深さ(px)にかける倍率。1フレームごとにその分スクロールする
    public void setAutoScrollSpeed(float speed) {
        _autoScrollSpeed = speed;
    }

    // 自動スクロールする上下端の領域 (RecyclerView の高さに対する割合)
    public void setAutoScrollWindow(float window) {
        _autoScrollWindow = window;
    }

    public void setOnItemMovedListener(OnItemMovedListener listener) {
        _itemMovedListener = listener;
    }

    public void setOnDragStateChangedListener(OnDragStateChangedListener listener) {
        _dragStateChangedListener = listener;
    }

    public void setOnCanDragOver(OnCanDragOverListener listener) {
        _canDragOverListener = listener;
    }

    /**
     * 最後に触れた位置の行をつかむ。行のロングクリックから呼ぶ
     */
    public boolean dragStart(RecyclerView rv) {
        // Uses the touch recorded by onInterceptTouchEvent, so the long-click must come from a
        // touch this listener saw.
        View itemView = rv.findChildViewUnder(_touchX, _touchY);
        if (itemView == null) return false;
        int pos = rv.getChildAdapterPosition(itemView);
        if (pos == RecyclerView.NO_POSITION) return false;

        _recyclerView = rv;
        // from and to both start at the grabbed row, so releasing in place reports no move.
        _fromPos = _toPos = pos;

        // The snapshot is taken once, here; later changes to the row do not show while dragging.
        _floating = Bitmap.createBitmap(itemView.getWidth(), itemView.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(_floating);
        canvas.drawColor(_floatingBgColor);
        itemView.draw(canvas);
        _floatingLeft = itemView.getLeft();
        // Keeps the finger on the same spot of the bitmap: for a touch 20px below the row's top,
        // the bitmap is drawn at touchY - 20.
        _grabOffsetY = _touchY - itemView.getTop();

        if (_dragStateChangedListener != null) {
            _dragStateChangedListener.onDragStart(itemView);
        }
        // Redraw so onDrawOver shows the bitmap at once.
        rv.invalidate();
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        // Idle: only remember the touch for dragStart and leave the event to the list.
        if (_fromPos == -1) {
            _touchX = e.getX();
            _touchY = e.getY();
            return false;
        }
        // つかんでいる間はタッチを全部受け取る
        onTouchEvent(rv, e);
        return true;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        if (_fromPos == -1) return;
        // Only Y is tracked while dragging; the bitmap stays at the row's left edge.
        _touchY = e.getY();

        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_UP:
                // The target is updated with the final position before from and to are read,
                // because stop() resets both to -1.
                updateTarget(rv);
                int from = _fromPos;
                int to = _toPos;
                // stop() runs before the callback, so the bitmap is gone and onDragStop has fired
                // before onItemMoved.
                stop(rv);
                if (from != to && _itemMovedListener != null) {
                    _itemMovedListener.onItemMoved(from, to);
                }
                break;
            // A cancel ends the drag without reporting a move.
            case MotionEvent.ACTION_CANCEL:
                stop(rv);
                break;
            // Moves and any other action: retarget, maybe start auto-scroll, and redraw the bitmap
            // at the new Y.
            default:
                updateTarget(rv);
                startAutoScroll();
                rv.invalidate();
                break;
        }
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Nothing is drawn while idle, because stop() clears the bitmap.
        if (_floating == null) return;
        _paint.setAlpha((int) (_floatingAlpha * 255));
        // Drawn over the rows, so the bitmap floats above the list.
        c.drawBitmap(_floating, _floatingLeft, _touchY - _grabOffsetY, _paint);
    }

    // スクロールしたら指の下の行が変わるので移動先を選びなおす
    private final RecyclerView.OnScrollListener _scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            // Scrolls while idle are ignored, because there is no bitmap to measure.
            if (_fromPos == -1) return;
            updateTarget(recyclerView);
            recyclerView.invalidate();
        }
    };

    public RecyclerView.OnScrollListener getScrollListener() {
        return _scrollListener;
    }

    // 絵の中央の下にある行を、置けるなら移動先にする
    private void updateTarget(RecyclerView rv) {
        // Uses the bitmap's center, not the finger. For a 100px row grabbed 20px below its top
        // with touchY 500, the center is at y 500 - 20 + 50 = 530.
        float x = _floatingLeft + _floating.getWidth() / 2f;
        float y = _touchY - _grabOffsetY + _floating.getHeight() / 2f;
        View view = rv.findChildViewUnder(x, y);
        // If the center is over a gap or outside every row, the previous target is kept.
        if (view == null) return;
        int pos = rv.getChildAdapterPosition(view);
        if (pos == RecyclerView.NO_POSITION) return;
        // A refused position also keeps the previous target, so a drop lands on the last accepted
        // row.
        if (_canDragOverListener == null || _canDragOverListener.onCanDragOver(pos)) {
            _toPos = pos;
        }
    }

    private void stop(RecyclerView rv) {
        // -1 marks idle for the touch handlers, the scroll listener and the auto-scroll runnable.
        _fromPos = _toPos = -1;
        _floating = null;
        if (_dragStateChangedListener != null) {
            _dragStateChangedListener.onDragStop();
        }
        rv.invalidate();
    }

    // 指が上下端の領域にある間、フレームごとにスクロールする
    private final Runnable _autoScroll = new Runnable() {
        @Override
        public void run() {
            // Once the drag has ended the amount is forced to 0, so the loop stops.
            int dy = _fromPos == -1 ? 0 : autoScrollAmount();
            if (dy == 0) {
                _autoScrolling = false;
                return;
            }
            _recyclerView.scrollBy(0, dy);
            // Reposting itself each frame keeps scrolling while the finger rests at an edge, with
            // no new touch events. Each scroll also retargets through the scroll listener.
            ViewCompat.postOnAnimation(_recyclerView, this);
        }
    };

    private void startAutoScroll() {
        // Only one runnable loop runs at a time, and nothing is posted while the finger is outside
        // both edge areas.
        if (!_autoScrolling && autoScrollAmount() != 0) {
            _autoScrolling = true;
            ViewCompat.postOnAnimation(_recyclerView, _autoScroll);
        }
    }

    private int autoScrollAmount() {
        // Height 1000 with window 0.1 gives 100px edge areas. At speed 0.5, touchY 40 gives depth
        // -60 and scrolls 30px up; touchY 980 gives depth 80 and scrolls 40px down.
        float height = _recyclerView.getHeight();
        float window = height * _autoScrollWindow;
        float depth = 0;
        if (_touchY < window) {
            depth = _touchY - window;
        } else if (_touchY > height - window) {
            depth = _touchY - (height - window);
        }
        // The cast truncates toward zero, so at speed 0.5 any depth under 2px gives 0 and ends the
        // scroll.
        return (int) (depth * _autoScrollSpeed);
    }
}
