/*
 * Shows stored photo rows from a cursor as thumbnails in a RecyclerView and opens a tapped photo
 * in whichever app handles viewing its URI. Each bind reads the row's uri column and keeps the
 * parsed Uri on the holder. It then resolves the Uri to a loadable path and hands that path to
 * Picasso. The click listener is attached once per holder and reads the holder's Uri at tap time,
 * so it opens the row that is currently bound.
 */
package pellavio.mountain.book.sunlight.tide.Memory;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import pellavio.mountain.book.sunlight.tide.Card.CardMemory;
import pellavio.mountain.book.sunlight.tide.Lib.CursorRecyclerAdapter;
import pellavio.mountain.book.sunlight.tide.Lib.FilePickUtils;
import pellavio.mountain.book.sunlight.tide.R;

public class MemoryAdapter extends CursorRecyclerAdapter<MemoryAdapter.ViewHolder> {

    /**
     * Used to resolve each row's URI to a file path while binding.
     */
    Context _context;

    public MemoryAdapter(
            Context context,
            Cursor cursor,
            CardMemory c) {
        super(cursor);

        this._context = context;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * photo image.
         */
        public ImageView image;

        /**
         * Set on every bind before any early return, so a tap opens the current row's photo even
         * when no thumbnail could be loaded.
         */
        public Uri uri;

        public ViewHolder(final View itemView) {
            super(itemView);

            this.image = itemView.findViewById(R.id.iconContainer);
        }
    }

    @Override
    public MemoryAdapter.ViewHolder onCreateViewHolder(final ViewGroup parent,
                                               int viewType) {
        final Context context = parent.getContext();
        final View view = LayoutInflater.from(context).inflate(R.layout.memory_cell, parent, false);
        final ViewHolder vh = new ViewHolder(view);

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads vh.uri when the tap happens rather than when the holder is created,
                // because one holder is reused for many rows.
                final Intent intent = new Intent(Intent.ACTION_VIEW, vh.uri);
                view.getContext().startActivity(intent);
            }
        });
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder h, Cursor cursor) {
        try {
            // This column name matches MemoryTable.Columns.Uri.
            String uri = cursor.getString(cursor.getColumnIndex("uri"));
            Uri u = Uri.parse(uri);
            h.uri = u;

            String path = FilePickUtils.getSmartFilePath(_context, u);
            // With no resolvable path the image view is cleared of an earlier row's thumbnail, but
            // the tap target is already set.
            if (path == null) {
                // Cancelling stops a load still pending from the holder's previous row from
                // filling the view after it has been cleared.
                Picasso.get().cancelRequest(h.image);
                h.image.setImageDrawable(null);
                return;
            }

            // Only paths starting with http are URL-decoded, so for example %20 becomes a space
            // before Picasso requests the path.
            if (path.startsWith("http")) {
                path = URLDecoder.decode(path, "UTF-8");
            }

            // Thumbnails are scaled and center-cropped to 100 by 100 pixels, and a failed load
            // shows the warning icon instead.
            Picasso.get().load(path).
                    resize(100, 100).
                    centerCrop().
                    error(R.drawable.ic_warning_black_36dp).
                    into(h.image);
        } catch (UnsupportedEncodingException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Left empty, so content-change callbacks from the base adapter trigger nothing here.
     */
    @Override
    protected void onContentChanged() {
    }
}
