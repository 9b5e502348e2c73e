/*
 * Opens the database once on a background thread while the init layout stays on screen. When that
 * is done it starts FavoriteListActivity on the UI thread and finishes itself.
 */
package pellavio.mountain.book.sunlight.tide;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import pellavio.mountain.book.sunlight.tide.Favorite.FavoriteListActivity;

/**
 * 初回起動時にデータベースを作成し、終わったらメイン画面を開き直す。
 */
public class InitActivity extends DebugActivityEx {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_init);

        final Context context = getApplicationContext();
        // The database work runs off the main thread, so the init layout can still draw in the
        // meantime.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // 最初の getWritableDatabase で onCreate が走り、assets からデータを取り込む
                PellavioDBHelper dbHelper = new PellavioDBHelper(context);
                // The database is closed at once because it is opened only for the side effects of
                // that first open.
                dbHelper.getWritableDatabase().close();
                dbHelper.close();

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent(InitActivity.this, FavoriteListActivity.class);
                        // CLEAR_TOP with NEW_TASK, plus finish() below, keeps this screen out of
                        // the back stack.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        finish();
                    }
                });
            }
        }).start();
    }
}
