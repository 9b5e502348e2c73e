/*
 * Shows bookmark rows from a database cursor in a RecyclerView. onCreateViewHolder inflates each
 * row and attaches click and long-click handlers once per holder. onBindViewHolder later reads the
 * cursor row into a BookmarkItem, stores it on the holder, and fills in the name and favicon. The
 * handlers read the holder's bookmark at click time, so a recycled row acts on whichever bookmark
 * it was last bound to. The context and observatory id given to the constructor are passed on to
 * every open and edit call.
 */
package pellavio.mountain.book.sunlight.tide.Bookmark;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import pellavio.mountain.book.sunlight.tide.Card.CardBookmark;
import pellavio.mountain.book.sunlight.tide.Lib.CursorRecyclerAdapter;
import pellavio.mountain.book.sunlight.tide.R;

/**
 * ブックマーク用アダプター
 */
public class BookmarkAdapter extends CursorRecyclerAdapter<BookmarkAdapter.ViewHolder> {

    private Context _context;
    private int _observatory_id;

    public BookmarkAdapter(Context context, Cursor cursor, CardBookmark card, int observatory_id) {
        super(cursor);
        _context = context;
        _observatory_id = observatory_id;
    }

    // リストアイテムのインスタンス
    public static class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Replaced on every rebind; the row's click and long-click handlers act on whatever this
         * holds when they fire.
         */
        public BookmarkItem bookmark;

        @BindView(R.id.imageViewIcon)
        public ImageView image;

        @BindView(R.id.textViewName)
        public TextView name;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // ViewHolderを作成する
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_bookmark, parent, false);
        final ViewHolder vh = new ViewHolder(view);

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // クリックのときはブックマーク起動
                vh.bookmark.openWeb(_context, _observatory_id);
            }
        });
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // 長押しのときはブックマーク編集
                vh.bookmark.edit(_context, _observatory_id);
                // Returning true consumes the long press, so the plain click handler does not also
                // open the bookmark.
                return true;
            }
        });
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final Cursor cursor) {
        // ViewHolderにデータをセットする
        BookmarkItem bookmark = BookmarkTable.getFromCursor(cursor);
        holder.bookmark = bookmark;

        holder.name.setText(bookmark.name);

        // アイコンを設定
        String authority = Uri.parse(bookmark.url).getAuthority();
        // Only the authority (host and port) of the bookmark URL is kept; the scheme is always
        // http and the path is always /favicon.ico. If loading fails, the default bookmark icon is
        // shown instead.
        Picasso.get().load("http://" + authority + "/favicon.ico").fit().error(R.drawable.ic_bookmark_32dp).into(holder.image);
    }

    @Override
    protected void onContentChanged() {

    }
}
