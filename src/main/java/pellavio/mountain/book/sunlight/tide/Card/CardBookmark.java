/*
 * Shows a horizontal, scrollable list of bookmarks for the current observatory, plus bookmarks
 * stored with observatory id -1. Rows come from a cursor over the "bookmark" table. onResume
 * queries again and hands the new cursor to the adapter, so the list follows changes made
 * elsewhere. The Add menu opens BookmarkEditActivity with a new item and the observatory id. The
 * request is started through the fragment, so the fragment receives the result.
 */
package pellavio.mountain.book.sunlight.tide.Card;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import icepick.Icepick;

import pellavio.mountain.book.sunlight.tide.Bookmark.BookmarkAdapter;
import pellavio.mountain.book.sunlight.tide.Bookmark.BookmarkEditActivity;
import pellavio.mountain.book.sunlight.tide.Bookmark.BookmarkItem;
import pellavio.mountain.book.sunlight.tide.Lib.EmptyRecyclerView;
import pellavio.mountain.book.sunlight.tide.ObservatoryDetailFragment;
import pellavio.mountain.book.sunlight.tide.R;
import pellavio.mountain.book.sunlight.tide.PellavioDBHelper;

public class CardBookmark extends CardBase implements Toolbar.OnMenuItemClickListener {
    private Context _context;
    /**
     * Used to start the edit activity, so the result goes to this fragment's onActivityResult
     * rather than the activity's.
     */
    private Fragment _fragment;
    private BookmarkAdapter _adapter;
    private EmptyRecyclerView _recyclerView;
    private LinearLayoutManager _layoutManager;
    @BindView(R.id.emptyView)
    View _emptyView;
    /**
     * Only one query cursor is open at a time; getCursor closes the old one before querying again.
     */
    private Cursor _cursor = null;
    private SQLiteDatabase _db = null;

    public CardBookmark(Activity activity, LayoutInflater inflater, Fragment fragment, ViewGroup container, int oid) {
        super(activity, oid);
        _context = activity;
        _fragment = fragment;

        View root = inflater.inflate(R.layout.card_base, container, false);
        ViewGroup area =(ViewGroup) root.findViewById(R.id.container);
        View content = inflater.inflate(R.layout.card_bookmark, area, false);
        area.addView(content);

        setView(root);
        initToolbar("ブックマーク", R.menu.menu_card_bookmark);

        ButterKnife.bind(this,content);

        _recyclerView = (EmptyRecyclerView) content.findViewById(R.id.recyclerView);
        // The empty view shows in place of the list when the cursor has no rows.
        _recyclerView.setEmptyView(_emptyView);

        _recyclerView.setHasFixedSize(false);

        _layoutManager = new LinearLayoutManager(_context, LinearLayoutManager.HORIZONTAL, false);
        _recyclerView.setLayoutManager(_layoutManager);

        // getCursor runs before the adapter exists, so the first rows are already loaded when the
        // list attaches.
        _adapter = new BookmarkAdapter(activity, getCursor(), this, getObservatory().id);
        _recyclerView.setAdapter(_adapter);
    }

    /**
     * Closes the last cursor before querying again. The database is opened on the first call and
     * kept for the later ones.
     */
    private Cursor getCursor() {
        if (_cursor != null) {
            _cursor.close();
            _cursor = null;
        }
        if (_db == null) {
            _db = new PellavioDBHelper(_context).getWritableDatabase();
        }
        // For observatory 5 the arguments are "5" and "-1", so the rows are its own bookmarks plus
        // those with id -1. Rows with a non-zero preview are left out.
        _cursor = _db.query("bookmark", null
                , "(observatory_id = ? OR observatory_id = ? ) AND preview == 0"
                , new String[]{"" + getObservatory().id, "" + "-1"}
                , null, null, null);
        _cursor.moveToFirst();
        return _cursor;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_add) {
            // The new item starts with a default URL. Icepick saves its state into the extras,
            // next to observatory_id, for the edit screen to read.
            BookmarkItem bi = new BookmarkItem();
            bi.url = "https://www.google.co.jp";
            Intent intent = new Intent(getActivity(), BookmarkEditActivity.class);
            Bundle extras = new Bundle();
            Icepick.saveInstanceState(bi, extras);
            extras.putInt("observatory_id", getObservatory().id);
            intent.putExtras(extras);
            _fragment.startActivityForResult(intent, ObservatoryDetailFragment.REQUEST_BOOKMARK);
            return true;
        }
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Queries again on each resume, so bookmarks added or edited while paused appear.
        _adapter.changeCursor(getCursor());
    }

    @Override
    protected boolean canCapture() {
        /**
         * Bookmark Card は Captureしない
         */
        return false;
    }

}
