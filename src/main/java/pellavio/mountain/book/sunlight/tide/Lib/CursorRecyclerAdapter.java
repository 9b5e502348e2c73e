/*
 * Base RecyclerView adapter over a Cursor. The row count comes from the cursor. Binding moves the
 * cursor to the row position and hands it to the subclass. A content observer on the current
 * cursor calls onContentChanged.
 */
package pellavio.mountain.book.sunlight.tide.Lib;

import android.database.ContentObserver;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Cursor の行を並べる RecyclerView.Adapter。cursor は null でもよい(0行)
 */
public abstract class CursorRecyclerAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    private Cursor _cursor;
    /**
     * The Handler on the main looper delivers onChange on the UI thread, whichever thread the
     * change came from.
     */
    private ContentObserver _observer = new ContentObserver(new Handler(Looper.getMainLooper())) {
        @Override
        public void onChange(boolean selfChange) {
            onContentChanged();
        }
    };

    public CursorRecyclerAdapter(Cursor cursor) {
        setCursor(cursor);
    }

    public abstract void onBindViewHolder(VH holder, Cursor cursor);

    /**
     * Cursor の内容が変わったときに呼ばれる
     */
    protected abstract void onContentChanged();

    @Override
    public void onBindViewHolder(VH holder, int position) {
        // Positions reach here only while getItemCount is above zero, so _cursor is non-null at
        // this point.
        _cursor.moveToPosition(position);
        onBindViewHolder(holder, _cursor);
    }

    @Override
    public int getItemCount() {
        return _cursor == null ? 0 : _cursor.getCount();
    }

    // 新しい cursor に替えて、古いものは閉じる
    public void changeCursor(Cursor cursor) {
        Cursor old = _cursor;
        // Passing the same cursor again closes nothing and sends no notification.
        if (old == cursor) return;
        if (old != null) {
            // The observer is removed before close so the old cursor can no longer trigger
            // onContentChanged.
            old.unregisterContentObserver(_observer);
            old.close();
        }
        setCursor(cursor);
        // Full refresh, because rows of the old and new cursors are not matched up.
        notifyDataSetChanged();
    }

    private void setCursor(Cursor cursor) {
        _cursor = cursor;
        if (cursor != null) {
            cursor.registerContentObserver(_observer);
        }
    }
}
