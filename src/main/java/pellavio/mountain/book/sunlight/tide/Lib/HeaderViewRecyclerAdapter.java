/*
 * Adapter wrapper that places header views before the rows of a wrapped adapter. Positions below
 * getHeaderCount belong to the headers. The rest are shifted by that count into the wrapped
 * adapter for view types, binding and change notifications. Each header gets its own view type
 * counting up from Integer.MIN_VALUE, and its holder just wraps the stored view. An optional empty
 * view follows whether the wrapped adapter has rows.
 */
package pellavio.mountain.book.sunlight.tide.Lib;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 包んだアダプターの行の前にヘッダー行を並べる。
 * 包んだアダプターの変更はヘッダーの数だけずらして伝える。
 */
public class HeaderViewRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    // ヘッダーの viewType。包んだアダプターの viewType と重ならないように
    private static final int HEADER_VIEW_TYPE = Integer.MIN_VALUE;

    private final RecyclerView.Adapter _adapter;
    /**
     * List order is position order: header i sits at adapter position i.
     */
    private final List<View> _headers = new ArrayList<>();
    private View _emptyView;

    private static class HeaderViewHolder extends RecyclerView.ViewHolder {
        HeaderViewHolder(View view) {
            super(view);
        }
    }

    public HeaderViewRecyclerAdapter(RecyclerView.Adapter adapter) {
        _adapter = adapter;
        _adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
                updateEmptyView();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                // Inner position 0 is outer position getHeaderCount(), so with 2 headers, inner
                // rows 3 to 4 become 5 to 6.
                notifyItemRangeChanged(positionStart + getHeaderCount(), itemCount);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                notifyItemRangeChanged(positionStart + getHeaderCount(), itemCount, payload);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart + getHeaderCount(), itemCount);
                updateEmptyView();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart + getHeaderCount(), itemCount);
                updateEmptyView();
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                // Items are moved one at a time: with 1 header, moving 2 items from 0 to 5
                // notifies 1 to 6 and then 2 to 7.
                for (int i = 0; i < itemCount; i++) {
                    notifyItemMoved(fromPosition + getHeaderCount() + i, toPosition + getHeaderCount() + i);
                }
            }
        });
    }

    public RecyclerView.Adapter getAdapter() {
        return _adapter;
    }

    public void addHeaderView(View view) {
        _headers.add(view);
        // A new header comes after the existing headers, so it is inserted at size-1, before any
        // wrapped rows.
        notifyItemInserted(_headers.size() - 1);
    }

    public int getHeaderCount() {
        return _headers.size();
    }

    // フッターは使っていない
    public int getFooterCount() {
        // Always 0, so getItemCount adds nothing for footers.
        return 0;
    }

    /**
     * 包んだアダプターが空のあいだ表示するビュー
     */
    public void setEmptyView(View view) {
        _emptyView = view;
        updateEmptyView();
    }

    private void updateEmptyView() {
        if (_emptyView != null) {
            // INVISIBLE rather than GONE keeps the empty view's space in the layout.
            _emptyView.setVisibility(_adapter.getItemCount() == 0 ? View.VISIBLE : View.INVISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return getHeaderCount() + _adapter.getItemCount() + getFooterCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (position < getHeaderCount()) {
            // With 3 headers, header 2 gets view type MIN_VALUE + 2.
            return HEADER_VIEW_TYPE + position;
        }
        // Wrapped view types pass through unchanged, so they must not fall in MIN_VALUE to
        // MIN_VALUE + headerCount - 1.
        return _adapter.getItemViewType(position - getHeaderCount());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The range check maps the type back to a header index.
        if (viewType >= HEADER_VIEW_TYPE && viewType < HEADER_VIEW_TYPE + getHeaderCount()) {
            // The stored header View is used as the holder's view; nothing is inflated.
            return new HeaderViewHolder(_headers.get(viewType - HEADER_VIEW_TYPE));
        }
        return _adapter.onCreateViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Headers are not bound; their views are shown as given.
        if (position >= getHeaderCount()) {
            _adapter.onBindViewHolder(holder, position - getHeaderCount());
        }
    }
}
