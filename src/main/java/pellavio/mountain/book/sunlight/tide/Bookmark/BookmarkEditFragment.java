/*
 * The edit page of the bookmark editor. It copies the activity's BookmarkItem into checkboxes and
 * text fields, watches the text fields for changes, and writes the fields back into that same
 * object in makeBookmark. The activity calls makeBookmark on OK and isModify on back; the preview
 * button also calls makeBookmark and posts the result as a BookmarkPreviewEvent. While resumed,
 * the fragment records the URL of each WebLoadEvent so the get-URL button can copy it into the URL
 * field.
 */
package pellavio.mountain.book.sunlight.tide.Bookmark;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import pellavio.mountain.book.sunlight.tide.Card.WebLoadEvent;
import pellavio.mountain.book.sunlight.tide.R;
import pellavio.mountain.book.sunlight.tide.Util.Utils;

import sunlight.book.mountain.common.Utils.StringUtils;

/**
 * ブックマークエディタ用フラグメント
 */

public class BookmarkEditFragment extends Fragment {

    @BindView(R.id.checkBoxPreview)
    CheckBox _checkBoxPreview;

    @BindView(R.id.checkBoxAllPoints)
    CheckBox _checkBoxAllPoints;

    @BindView(R.id.editTextName)
    EditText _editTextName;

    @BindView(R.id.editTextUrl)
    EditText _editTextUrl;

    @BindView(R.id.editTextSelector)
    EditText _editTextSelector;

    @BindView(R.id.editTextIgnore)
    EditText _editTextIgnore;

    @BindView(R.id.editTextCSS)
    EditText _editTextCSS;

    @BindView(R.id.editTextHeight)
    EditText _editTextHeight;

    @BindView(R.id.editTextEncoding)
    EditText _editTextEncoding;

    // 編集可能なコントロールのまとめ
    @BindViews({R.id.editTextName,R.id.editTextUrl, R.id.editTextSelector, R.id.editTextIgnore, R.id.editTextCSS, R.id.editTextHeight, R.id.editTextEncoding})
    List<EditText> _editViews;

    /**
     * Set by the text watchers and never reset to false; checkbox changes do not set it.
     */
    boolean _modify = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bookmark_edit, container, false);
        ButterKnife.bind(this, view);

        // 編集用ブックマークを取得
        BookmarkItem bookmark = ((BookmarkEditActivity) getActivity()).getBookmark();
        _checkBoxPreview.setChecked(bookmark.preview);
        _checkBoxAllPoints.setChecked(bookmark.all);

        _editTextName.setText(bookmark.name);
        _editTextUrl.setText(bookmark.url);
        _editTextSelector.setText(bookmark.selector);
        _editTextIgnore.setText(bookmark.ignore);
        _editTextCSS.setText(bookmark.css);
        // Concatenating with an empty string turns the int into text, e.g. 250 becomes "250";
        // makeBookmark parses it back.
        _editTextHeight.setText("" + bookmark.height);
        _editTextEncoding.setText(bookmark.encoding);

        // 修正イベント
        for (EditText view1:_editViews) {
            // The watchers are attached only after the fields are filled, so the setText calls
            // above do not mark the page as modified.
            view1.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

                @Override
                public void afterTextChanged(Editable editable) {
                    _modify = true;
                }
            });
        }

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // The subscription exists only while resumed, so a WebLoadEvent posted while paused never
        // updates _previewUrl.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        EventBus.getDefault().unregister(this);
        super.onPause();
    }

    @OnClick(R.id.buttonPreview)
    public void onClickButtonPreview() {

        // ソフトキーボード制御
        InputMethodManager inputMethodManager = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the soft keyboard before switching to the preview; any view in this window can
        // supply the token.
        inputMethodManager.hideSoftInputFromWindow(_checkBoxPreview.getWindowToken(), 0);

        BookmarkItem bookmark;
        // The flag is set on the activity's shared bookmark, so it stays set on that object
        // afterwards.
        try {
            // ブックマーク作成
            bookmark = makeBookmark();

            // プレビューには強制リロードを要求する
            bookmark.foreceReload = true;
        } catch (Exception e) {
            // Shown only when makeBookmark throws, which happens only when the URL is empty.
            Utils.SnackbarMake(getView(), "未入力の項目があります", Snackbar.LENGTH_LONG).show();
            return;
        }

        // プレビュー画面へ
        EventBus.getDefault().post(new BookmarkPreviewEvent(bookmark));

    }

    @OnClick(R.id.buttonGetUrl)
    public void onClickButtonGetUrl() {
        // WebViewのURLを取得する
        if (!StringUtils.isNullOrEmpty(_previewUrl)) {
            _editTextUrl.setText(_previewUrl);
        }
    }

    // 画面のブックマークを作成
    public BookmarkItem makeBookmark() {

        // No copy is made: the assignments below overwrite the activity's BookmarkItem, and they
        // take effect even when the URL check at the end throws.
        BookmarkItem bookmark = ((BookmarkEditActivity) getActivity()).getBookmark();

        bookmark.all = _checkBoxAllPoints.isChecked();
        bookmark.preview = _checkBoxPreview.isChecked();
        bookmark.name = _editTextName.getText().toString();
        bookmark.url = _editTextUrl.getText().toString();
        bookmark.selector = _editTextSelector.getText().toString();
        bookmark.ignore = _editTextIgnore.getText().toString();
        bookmark.css = _editTextCSS.getText().toString();
        bookmark.encoding = _editTextEncoding.getText().toString();

        try {
            // Text that is not a whole number, e.g. a blank field or 12.5, stores a height of 0
            // instead of failing.
            bookmark.height = Integer.parseInt(_editTextHeight.getText().toString());
        } catch (Exception e) {
            bookmark.height = 0;
        }

        // An empty URL is the only input that fails here; both callers catch it and show the
        // missing-input snackbar, while the name and other texts may be left empty.
        if (StringUtils.isNullOrEmpty(bookmark.url)) throw new IllegalArgumentException();

        return bookmark;
    }

    public boolean isModify() {
        return _modify;
    }

    // Webをロードしたときのイベント
    String _previewUrl = null;
    @Subscribe
    public void onEvent(WebLoadEvent event) {
        // Keeps only the most recently loaded URL; onClickButtonGetUrl copies it into the URL
        // field and ignores it while it is null or empty.
        _previewUrl = event.url;
    }
}
