/*
 * RecyclerView that trades visibility with an empty view. checkIfEmpty shows the empty view and
 * hides the list when there is no adapter or it has zero items, and does the reverse otherwise. An
 * observer on the current adapter reruns the check on full changes, inserts and removes. Range
 * changes and moves do not change the count and are not observed.
 */
package pellavio.mountain.book.sunlight.tide.Lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 行が無いときはリストを隠して emptyView を表示する RecyclerView
 */
public class EmptyRecyclerView extends RecyclerView {
    private View _emptyView;

    private final AdapterDataObserver _observer = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            checkIfEmpty();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            checkIfEmpty();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            checkIfEmpty();
        }
    };

    public EmptyRecyclerView(Context context) {
        super(context);
    }

    public EmptyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmptyRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        Adapter old = getAdapter();
        if (old != null) {
            // The view detaches from the old adapter so that adapter's later changes no longer
            // toggle visibility.
            old.unregisterAdapterDataObserver(_observer);
        }
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(_observer);
        }
        // Also runs when the adapter is null, which counts as empty.
        checkIfEmpty();
    }

    public void setEmptyView(View emptyView) {
        _emptyView = emptyView;
        checkIfEmpty();
    }

    private void checkIfEmpty() {
        // With no empty view set, the list's own visibility is left alone.
        if (_emptyView == null) return;
        boolean empty = getAdapter() == null || getAdapter().getItemCount() == 0;
        _emptyView.setVisibility(empty ? VISIBLE : GONE);
        setVisibility(empty ? GONE : VISIBLE);
    }
}
