/*
 * Hosts the favorites list as the main screen: with no database yet it hands over to the setup
 * screen, otherwise it attaches FavoriteListFragment, counts launches in shared preferences and
 * may show a rating dialog. List interactions arrive through onFragmentInteraction and reach
 * showObservatory. In a layout with a second pane, showObservatory shows the detail fragment
 * there; otherwise it starts the passed intent. checkIntent runs at the end of onCreate and routes
 * the launch intent. A main launch opens an observatory for today's date, and a view intent with
 * path /query and mode webclip offers to import a bookmark into a chosen favorite.
 */
package pellavio.mountain.book.sunlight.tide.Favorite;

import android.app.Dialog;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.cursoradapter.widget.SimpleCursorAdapter;

import com.google.android.gms.maps.MapFragment;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import pellavio.mountain.book.sunlight.tide.Bookmark.BookmarkItem;
import pellavio.mountain.book.sunlight.tide.Bookmark.BookmarkTable;
import pellavio.mountain.book.sunlight.tide.DebugActivityEx;
import pellavio.mountain.book.sunlight.tide.InitActivity;
import pellavio.mountain.book.sunlight.tide.Observatory;
import pellavio.mountain.book.sunlight.tide.ObservatoryDetailActivity;
import pellavio.mountain.book.sunlight.tide.ObservatoryDetailFragment;
import pellavio.mountain.book.sunlight.tide.R;
import pellavio.mountain.book.sunlight.tide.PellavioDBHelper;
import pellavio.mountain.book.sunlight.tide.TideApplication;
import pellavio.mountain.book.sunlight.tide.Util.Utils;

import sunlight.book.mountain.common.Utils.StringUtils;
import sunlight.book.mountain.common.debug.StopWatch;

public class FavoriteListActivity extends DebugActivityEx implements
        FavoriteListFragment.OnFragmentInteractionListener,
        ObservatoryDetailFragment.OnFragmentInteractionListener
{
    private static final String SCREEN_NAME="メイン";

    /**
     * Request code that onActivityResult matches to dismiss the rating dialog if it is still on
     * screen.
     */
    public static final int REQUEST_PLUSONE=1;
    public static final int REQUEST_SHORTCUT=2;

    /**
     * Set by showObservatory from the observatory_id extra of the intent it handles.
     */
    Observatory _observatory;
    FavoriteListFragment _fragment;

    /**
     * Clears _pressed two seconds after the first back press, which bounds the window for
     * confirming the exit.
     */
    private CountDownTimer keyEventTimer;
    /**
     * True from a first back key event until the timer finishes; while set, back key events go to
     * the default handling.
     */
    private boolean _pressed = false;

    /**
     * Dialog returned by rateApp, or null; onActivityResult dismisses and clears it.
     */
    Dialog _rateDlg;

    public FavoriteListActivity()
    {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StopWatch.init("しおさい");

        setContentView(R.layout.activity_favorite_list);

        // Returns right after starting InitActivity, so the fragment, the back key timer and the
        // launch counters are not set up on that pass.
        if(!PellavioDBHelper.isDbCreated(this))
        {
            // DBが未作成の場合は初期化画面を起動する
            Intent intent = new Intent(this,InitActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            return;
        }

        // On recreation the framework restores the fragment itself, so only the reference is
        // looked up; adding again would put a second copy into the container.
        if (savedInstanceState == null) {
            _fragment = new FavoriteListFragment();
            getFragmentManager().beginTransaction()
                    .add(R.id.container, _fragment)
                    .commit();
        } else {
            _fragment = (FavoriteListFragment) getFragmentManager().findFragmentById(R.id.container);
        }

        // Ticks every 100 ms, but only onFinish does anything, clearing _pressed after 2000 ms.
        keyEventTimer = new CountDownTimer(2000, 100) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                _pressed = false;
            }
        };

        // Runs after the fragment is in place; a main launch can call showObservatory, which in a
        // two-pane layout replaces the detail pane.
        checkIntent();

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("Asia/Tokyo"));
        // initial_startup records the first launch time only once, while startup_count grows by
        // one on every onCreate that gets this far.
        if (!prefs.contains("initial_startup"))
            prefs.edit().putLong("initial_startup", calendar.getTimeInMillis()).apply();
        int startupCount = prefs.getInt("startup_count", 0)+1;
        prefs.edit().putInt("startup_count", startupCount).apply();

        try {
            int nowVersion = prefs.getInt("now_version",0);
            PackageInfo pkg = getPackageManager().getPackageInfo(getPackageName(),0);

            // When the installed versionCode differs from the stored one, the per-version counters
            // restart: now_startup_count is set to 0 here and raised to 1 below, so the first
            // launch after an update counts as 1.
            if(nowVersion != pkg.versionCode)
            {
                prefs.edit()
                        .putInt("now_version", pkg.versionCode)
                        .putLong("now_initial_startup", calendar.getTimeInMillis())
                        .putInt("now_startup_count", 0)
                        .apply();
            }

            int nowStartupCount = prefs.getInt("now_startup_count", 0)+1;
            prefs.edit().putInt("now_startup_count", nowStartupCount).apply();

            // Kept so onActivityResult can dismiss it; if getPackageInfo throws, this line is
            // skipped and _rateDlg stays null.
            _rateDlg = TideApplication.getInstance().rateApp(this);
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

        TideApplication app = TideApplication.getInstance();
        app.sendBugReport(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Only acts in the two-pane layout and only while no fragment tagged detail exists, so a
        // detail already shown is kept across resumes.
        if(findViewById(R.id.container_detail)==null ||getFragmentManager().findFragmentByTag("detail")!=null)
            return;

        PellavioDBHelper dbHelper = new PellavioDBHelper(this);
        SQLiteDatabase db = dbHelper.getReadableDatabase();

        // お気に入りの先頭の観測所IDを取得する
        Cursor c = db.query(
                FavoriteTable.TABLE,
                new String[]{FavoriteTable.Columns.ObservatoryID},
                null,null,null,null,FavoriteTable.Columns.Priority+" ASC"
        );

        // Rows come in ascending priority, so the first row is the favorite with the lowest
        // priority number; with no favorites the detail pane stays empty.
        c.moveToFirst();
        if(c.getCount()!=0) {
            int id = c.getInt(c.getColumnIndex(FavoriteTable.Columns.ObservatoryID));
            getFragmentManager().beginTransaction()
                    .replace(R.id.container_detail, ObservatoryDetailFragment.newInstance(id, null), "detail")
                    .commit();

        }

        c.close();
        db.close();
        dbHelper.close();
    }

    @SuppressWarnings("UnusedParameters")
    @Override
    public void onFragmentInteraction(Uri uri)
    {

    }
    @SuppressWarnings("UnusedParameters")
    @Override
    public void onFragmentInteraction(Intent intent) {
        // List interactions arrive as an intent carrying observatory_id and, optionally,
        // select_date.
        showObservatory(intent);
    }

    /**
     * An id of -1, meaning the extra is absent, makes this return without doing anything.
     */
    private void showObservatory(Intent intent)
    {
        int id = intent.getIntExtra("observatory_id",-1);
        if(id==-1)
            return;
        _observatory = Observatory.fromID(this, id);

        // The two-pane layout is recognised by the presence of the detail container.
        boolean isTablet = (findViewById(R.id.container_detail)!=null);

        if(isTablet)
        {
            FragmentManager fmgr = getFragmentManager();
            // Any map fragment in mapView is removed before the detail fragment is put in place.
            MapFragment map =(MapFragment) fmgr.findFragmentById(R.id.mapView);
            if(map!=null)
                fmgr.beginTransaction().remove(map).commit();

            // select_date is taken from the intent extras, passing null when it is absent.
            ObservatoryDetailFragment fragment = ObservatoryDetailFragment.newInstance(id,intent.getExtras().getString("select_date",null));
            fmgr.beginTransaction().replace(R.id.container_detail, fragment, "detail").commit();
        }
        else {
            // On a single pane the intent is started as it is, so it must name its target
            // activity, as the ObservatoryDetailActivity intent from checkIntent does.
            startActivity(intent);
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event)
    {
        // Double-press exit: a back key event while _pressed is false restarts the 2-second timer,
        // shows a snackbar and is swallowed by returning false without calling super; one while
        // _pressed is true goes to the default back handling.
        if(event.getKeyCode()==KeyEvent.KEYCODE_BACK)
        {
            if(!_pressed){
                keyEventTimer.cancel();
                keyEventTimer.start();
                Utils.SnackbarMake(this, "もう一度押すと終了します", Snackbar.LENGTH_SHORT)
                        .show();
                _pressed = true;
                return false;
            }
            else
                // 終了させる場合
                return super.dispatchKeyEvent(event);
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev)
    {
        // The list fragment sees each touch first; if it consumes the touch, the activity's normal
        // dispatch is skipped.
        if(_fragment!=null){
            if(_fragment.dispatchTouchEvent(ev))
                return true;
        }
        return super.dispatchTouchEvent(ev);
    }


    /**
     * Webclipのインポート先を選択する
     */
    public void showWebclipSelect(final Uri data)
    {
        // name and url are required here; the click handler reads them again from the same Uri
        // when a row is picked.
        final String name = data.getQueryParameter("name");
        final String url = data.getQueryParameter("url");

        if(name==null || url==null){
            new AlertDialog.Builder(this)
                    .setMessage("必須パラメータがないためインポートできません")
                    .setNegativeButton("閉じる",null)
                    .create()
                    .show();
            return;
        }

        PellavioDBHelper dbHelper = new PellavioDBHelper(this);
        SQLiteDatabase db = dbHelper.getReadableDatabase();

        // お気に入りの観測所一覧を取得する
        final Cursor c = db.query(
                "favorite,observatory",
                new String[]{"favorite._id as AS__id","favorite.priority","observatory.*"},
                "favorite.observatory_id == observatory._id",
                null,null,null,"favorite.priority ASC"
        );

        // With no favorites there is nowhere to import into, so the cursor and database are closed
        // and a message is shown instead of the list.
        if(c==null||c.getCount()==0) {
            if(c!=null)
                c.close();
            db.close();
            dbHelper.close();
            new AlertDialog.Builder(this)
                    .setMessage("インポートするためにはお気に入りポイントが必要です")
                    .setNegativeButton("閉じる", null)
                    .create()
                    .show();
            return;
        }

        // ids follows cursor row order, so list position i maps to ids.get(i) in the click
        // handler.
        final List<Integer> ids = new ArrayList<>();
        c.moveToFirst();
        do{
            // The favorite id is aliased to AS__id, so _id here is the observatory's id; this
            // single _id column is also what SimpleCursorAdapter requires.
            int observatory_id = c.getInt(c.getColumnIndex("_id"));
            ids.add(observatory_id);
        }while (c.moveToNext());

        db.close();
        dbHelper.close();

        // ダイアログを出す
        ListView listview = new ListView(this);
        // Each row shows the observatory's name column in text1.
        SimpleCursorAdapter adapter = new SimpleCursorAdapter(
                this,
                R.layout.row_import_point,
                c,
                new String[]{"name"},
                new int[]{R.id.text1},
                0
        );
        listview.setAdapter(adapter);

        final AlertDialog dlg = new AlertDialog.Builder(this)
                .setTitle("インポート先の選択")
                .setView(listview)
                .setNegativeButton("キャンセル",null)
                .create();

        // リストが使い終わるまでカーソルを開いておく
        dlg.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Runs on cancel as well as after a pick, and is the only place this cursor is
                // closed on this path.
                c.close();
            }
        });

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                FavoriteListActivity activity = FavoriteListActivity.this;
                BookmarkItem bookmark = new BookmarkItem();
                bookmark.name = data.getQueryParameter("name");
                bookmark.url = data.getQueryParameter("url");
                bookmark.useragent = data.getQueryParameter("useragent");
                bookmark.selector = data.getQueryParameter("selector");
                bookmark.ignore = data.getQueryParameter("ignore");
                bookmark.css = data.getQueryParameter("css");
                // A height that is not a whole number leaves the default.
                if(!StringUtils.isNullOrEmpty(data.getQueryParameter("height")))
                    try {
                        bookmark.height = Integer.parseInt(data.getQueryParameter("height"));
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                bookmark.encoding = data.getQueryParameter("encoding");
                // preview is set only when given, and Boolean.parseBoolean yields true only for
                // the text true in any letter case.
                if(!StringUtils.isNullOrEmpty(data.getQueryParameter("preview")))
                    bookmark.preview = Boolean.parseBoolean(data.getQueryParameter("preview"));

                // Stores the bookmark under the chosen observatory, closes the dialog and opens
                // that observatory's detail screen.
                BookmarkTable.add(activity, ids.get(i), bookmark);
                dlg.dismiss();
                Intent intent = new Intent(FavoriteListActivity.this,ObservatoryDetailActivity.class);
                intent.putExtra("observatory_id", ids.get(i));
                startActivity(intent);
            }
        });

        dlg.show();

    }

    /**
     * Holds a URL; as a non-static inner class it can only be created with an enclosing
     * FavoriteListActivity instance.
     */
    public class ShortenJobEvent
    {
        public String url;
        public ShortenJobEvent(String url){this.url=url;}
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a REQUEST_PLUSONE result closes the rating dialog, and only while it is showing.
        if(requestCode==REQUEST_PLUSONE && _rateDlg!=null && _rateDlg.isShowing()) {
            _rateDlg.dismiss();
            _rateDlg = null;
        }
    }

    private void checkIntent()
    {
        Intent intent = getIntent();
        if(intent!=null)
        {
            if(Intent.ACTION_MAIN.equals(intent.getAction())){
                // Today's date as text becomes select_date for the observatory that is opened.
                String data_str = Utils.Calendar2Str(Calendar.getInstance());


                Intent intent2 = new Intent(this, ObservatoryDetailActivity.class);
                // Without observatory_id in the launch intent the id is -1, and showObservatory
                // then does nothing.
                int id = intent.getIntExtra("observatory_id", -1);
                intent2.putExtra("observatory_id", id);
                intent2.putExtra("select_date",data_str);
                showObservatory(intent2);
            }
            else if(Intent.ACTION_VIEW.equals(intent.getAction()))
            {
                Uri data = intent.getData();
                String mode = data.getQueryParameter("mode");
                String path = data.getPath();

                // Only the /query path with a mode is handled; webclip is the only mode acted on,
                // and any other mode is ignored.
                if("/query".equals(path) && mode!=null) {
                    switch (mode)
                    {
                        case "webclip":
                            showWebclipSelect(data);
                            break;
                        default:
                            break;
                    }
                }
            }
        }
    }
}
