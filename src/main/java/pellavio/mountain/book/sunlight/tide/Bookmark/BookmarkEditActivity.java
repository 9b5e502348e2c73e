/*
 * Hosts a two-tab editor for one bookmark, with an edit page and a preview page in a ViewPager.
 * The bookmark arrives in the launching intent's extras and is restored into _bookmark, which the
 * edit fragment reads to fill its fields and writes back in makeBookmark. OK validates through the
 * edit fragment, adds the bookmark when its id is 0 and updates it otherwise, posts
 * CardWebRefreshEvent and finishes with RESULT_OK. Back asks before discarding edits, and while
 * the activity is resumed a BookmarkPreviewEvent switches the pager to the preview tab.
 */
package pellavio.mountain.book.sunlight.tide.Bookmark;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;

import icepick.Icepick;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pellavio.mountain.book.sunlight.tide.Card.CardWebRefreshEvent;
import pellavio.mountain.book.sunlight.tide.DebugActivityEx;
import pellavio.mountain.book.sunlight.tide.R;
import pellavio.mountain.book.sunlight.tide.Util.Utils;

public class BookmarkEditActivity extends DebugActivityEx {

    // ブックマーク本体
    BookmarkItem _bookmark = new BookmarkItem();
    /**
     * Read from the extras and passed to every table add or update, so the bookmark is stored
     * under this observatory.
     */
    int _observatory_id = 0;

    @BindView(R.id.toolbar)
    public Toolbar _toolbar;

    @BindView(R.id.tabLayout)
    public TabLayout _tab;

    @BindView(R.id.viewPager)
    public ViewPager _pager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bookmark_edit);
        ButterKnife.bind(this);

        // ブックマーク情報はBundleに含まれている
        Bundle b = getIntent().getExtras();
        // Icepick copies the bookmark's saved fields out of the extras, so the launcher must put
        // them there in Icepick's format.
        Icepick.restoreInstanceState(_bookmark, b);

        // 観測所IDはBundleに含まれている
        _observatory_id = b.getInt("observatory_id");

        // ソフトキーボードを隠す
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // タイトル設定
        _toolbar.setTitle("ブックマークの編集");

        // ViewPagerの設定
        _pager.setAdapter(new TabsAdapter(getSupportFragmentManager()));

        // TabLayoutの設定
        _tab.addTab(_tab.newTab().setText(TITLES[0]));
        // These hand-made tabs are temporary: setupWithViewPager in the layout listener below
        // removes them and rebuilds the tabs from the adapter's page titles.
        _tab.addTab(_tab.newTab().setText(TITLES[1]));

        for (int i = 0; i < _tab.getTabCount(); i++) {
            switch(i) {
                case 0:
                    _tab.getTabAt(i);
                    break;
                case 1:
                    _tab.getTabAt(i);
                    break;
            }
        }

        // 再描画後にTabLayoutを更新する
        _tab.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                // リスナー処理後は消さないと重くなる
                _tab.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                // ViewPagerにタブを紐付ける
                _tab.setupWithViewPager(_pager);
            }
        });
    }

    // ブックマークを返す
    public BookmarkItem getBookmark() {
        // Returns the same instance on every call, so the fragment's makeBookmark edits this
        // object in place and onClickOK saves those edits.
        return _bookmark;
    }

    @OnClick(R.id.buttonCancel)
    public void onClickCancel() {
        finish();
    }


    @OnClick(R.id.buttonOK)
    public void onClickOK() {

        // フラグメント管理
        TabsAdapter adapter = (TabsAdapter) _pager.getAdapter();

        // ブックマークの取得
        try {
            ((BookmarkEditFragment) adapter._page[0]).makeBookmark();
        } catch (Exception e) {
            // makeBookmark throws when the URL is empty; the user sees the snackbar and nothing is
            // saved or closed.
            Utils.SnackbarMake(findViewById(R.id.container), "未入力の項目があります", Snackbar.LENGTH_LONG).show();
            return;
        }

        // 既存なら更新
        BookmarkItem bookmark = getBookmark();
        // An id of 0 is taken to mean the bookmark has no table row yet, so it is added; any other
        // id updates that row.
        if (bookmark.id == 0) {
            // 新規
            BookmarkTable.add(this, _observatory_id, bookmark);
        } else {
            // 更新
            BookmarkTable.update(this, _observatory_id, bookmark);
        }

        // 処理完了を通知
        EventBus.getDefault().post(new CardWebRefreshEvent());

        // The caller gets RESULT_OK only after a save; cancel and back leave the default canceled
        // result.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Registered only between onResume and onPause, so BookmarkPreviewEvent is handled only
        // while this activity is in the foreground.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onPause() {
        EventBus.getDefault().unregister(this);
        super.onPause();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {

        int keycode = event.getKeyCode();
        // Only the back key is intercepted; when nothing was edited, back falls through to the
        // default handling and closes without asking.
        if (keycode == KeyEvent.KEYCODE_BACK) {

            // 編集後なら、破棄確認を出す
            TabsAdapter adapter = (TabsAdapter) _pager.getAdapter();

            // _page[0] is the edit fragment. Its flag counts text edits only, not checkbox
            // changes.
            if (((BookmarkEditFragment) adapter._page[0]).isModify()) {
                Utils.SnackbarMake(findViewById(R.id.container), "変更を破棄しますか？", Snackbar.LENGTH_LONG)
                        .setAction("破棄", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // 画面を閉じる
                                finish();
                            }
                        })
                        .show();
                // Returning true swallows this back press, so the activity closes only if the
                // snackbar's action is tapped.
                return true;
            }
        }

        return super.dispatchKeyEvent(event);
    }

    /**
     * Tab titles in page order; their length also fixes how many pages TabsAdapter creates.
     */
    String[] TITLES = {
            "編集",
            "プレビュー"
    };

    // eventHandler
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BookmarkPreviewEvent event) {

        // プレビューページに表示を切り替え（とりあえずハードコード
        _pager.setCurrentItem(1);
        // Index 1 is the preview page in both TITLES and _page. Rebuilding the tabs from the pager
        // makes the selected tab follow the new current item.
        _tab.setupWithViewPager(_pager);
        _tab.invalidate();
    }

    /**
     * Creates both fragments up front and keeps them in _page so the activity can call the edit
     * fragment directly. getItem hands out these same instances; when the pager restores its own
     * after a recreation, those take their places.
     */
    public class TabsAdapter extends FragmentPagerAdapter {

        /**
         * Index 0 holds the edit fragment and index 1 the preview; onClickOK and dispatchKeyEvent
         * cast _page[0] to BookmarkEditFragment.
         */
        public Fragment[] _page;

        public TabsAdapter(FragmentManager fm) {
            super(fm);
            _page = new Fragment[TITLES.length];

            // 各ページを作成
            _page[0] = new BookmarkEditFragment();
            _page[1] = new BookmarkPreviewFragment();
        }

        @Override
        public Fragment getItem(int position) {
            return _page[position];
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Keeping _page in step here is what lets the casts on _page[0] reach the fragment
            // actually on screen.
            _page[position] = (Fragment) super.instantiateItem(container, position);
            return _page[position];
        }

        @Override
        public int getCount() {
            return _page.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return TITLES[position];
        }
    }
}
