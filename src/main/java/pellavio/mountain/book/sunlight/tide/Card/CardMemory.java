/*
 * Shows a horizontal strip of saved memory entries for the card's observatory, read from the
 * memory table through one database handle that stays open. The toolbar's add action opens a
 * dialog whose button starts the system image picker. add(observatory, uri) stores an entry and
 * swaps a freshly queried cursor into the adapter, so the list reflects it.
 */
package pellavio.mountain.book.sunlight.tide.Card;

import android.app.Activity;
import android.app.Dialog;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import pellavio.mountain.book.sunlight.tide.Memory.MemoryAdapter;
import pellavio.mountain.book.sunlight.tide.Memory.MemoryInfo;
import pellavio.mountain.book.sunlight.tide.Memory.MemoryTable;
import pellavio.mountain.book.sunlight.tide.Observatory;
import pellavio.mountain.book.sunlight.tide.ObservatoryDetailActivity;
import pellavio.mountain.book.sunlight.tide.R;
import pellavio.mountain.book.sunlight.tide.PellavioDBHelper;

public class CardMemory extends CardBase implements Toolbar.OnMenuItemClickListener {
    Activity _activity;
    Context _context;
    @BindView(R.id.toolbar) Toolbar _toolbar;
    private RecyclerView _recyclerView;
    private LinearLayoutManager _layoutManager;
    private MemoryAdapter _adapter;
    private SQLiteDatabase _db = null;

    //----------------------------------------------------------------------------------------------
    public CardMemory(Activity activity, Fragment fragment, View root, int oid) {
        super(activity, oid);
        setView(root);
        // Binding must come before _toolbar is used below, and root must contain the toolbar id or
        // binding fails.
        ButterKnife.bind(this, root);

        _context = activity;
        _activity = activity;

        _toolbar.setTitle("記録");
        _toolbar.inflateMenu(R.menu.menu_card_memory);
        _toolbar.setOnMenuItemClickListener(this);

        _recyclerView = (RecyclerView)root.findViewById(R.id.recyclerView);
        _recyclerView.setHasFixedSize(false);
        _layoutManager = new LinearLayoutManager(_context, LinearLayoutManager.HORIZONTAL, false);
        _recyclerView.setLayoutManager(_layoutManager);

        _adapter = new MemoryAdapter(activity, getCursor(), this);
        _recyclerView.setAdapter(_adapter);
    }

    public void add(Observatory observatory, Uri uri) {
        MemoryInfo info = new MemoryInfo();
        info.observatoryID = observatory.id;
        // The entry shows here only if observatory matches this card's, since getCursor filters on
        // getObservatory().id.
        info.uri = uri.toString();
        MemoryTable.add(_context, info);
        _adapter.changeCursor(getCursor());
    }

    private Cursor getCursor() {
        // The database is opened once and kept open, because the returned cursor is still in use.
        if (_db == null) {
            _db = new PellavioDBHelper(_context).getWritableDatabase();
        }
        // The id goes in as a bound argument; the query returns every column of matching rows.
        String[] selectionArgs = {
                "" + getObservatory().id
        };
        Cursor cursor = _db.query("memory",null,"observatory_id = ?",selectionArgs,null,null,null);
        // Placed on the first row before it reaches the adapter; on an empty result moveToFirst
        // only returns false.
        cursor.moveToFirst();
        return cursor;
    }

    @Override public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.action_add) {
            add();
            return true;
        }
        // Other items are left for other handlers.
        return false;
    }

    void add() {
        // Final so the picker button's click handler can dismiss the dialog once the picker is
        // launched.
        final Dialog dlg = new Dialog(_context);
        dlg.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = (LinearLayout)LayoutInflater.from(_context).inflate(R.layout.dialog_memory_add, null);

        View v = root.findViewById(R.id.buttonSelectPicture);
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_PICK);
                //画像を選択
                intent.setType("image/*");
                // The picked image comes back to the activity's result handling under this request
                // code, not to this card.
                _activity.startActivityForResult(intent, ObservatoryDetailActivity.REQUEST_GALLERY);
                dlg.dismiss();
            }
        });

        dlg.setContentView(root);
        dlg.show();
    }
}
