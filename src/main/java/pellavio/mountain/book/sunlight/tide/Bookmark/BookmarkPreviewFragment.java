/*
 * Shows the bookmark being edited as a CardWeb inside this fragment, with the page source in a
 * TextView below it. onCreateView builds the card from the hosting BookmarkEditActivity's
 * observatory id and bookmark. While resumed, the fragment is registered on the default EventBus
 * and handles events on the main thread. A preview event swaps in the new bookmark, then redraws
 * and reloads the card. A source-view event puts its text into the source view.
 */
package pellavio.mountain.book.sunlight.tide.Bookmark;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pellavio.mountain.book.sunlight.tide.Card.CardWeb;
import pellavio.mountain.book.sunlight.tide.R;

/**
 * ブックマークエディタのプレビュー。編集中のブックマークのページと、そのソースを表示する。
 */
public class BookmarkPreviewFragment extends Fragment {

    @BindView(R.id.container)
    ViewGroup _container;

    @BindView(R.id.textViewSource)
    TextView _textViewSource;

    CardWeb _card;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bookmark_preview, container, false);
        ButterKnife.bind(this, view);

        // 編集用ブックマークを表示
        BookmarkEditActivity activity = (BookmarkEditActivity) getActivity();
        // The cast just above requires the host to be a BookmarkEditActivity; any other activity
        // fails there before the card is built.
        _card = new CardWeb(activity, inflater, _container, activity._observatory_id, activity.getBookmark(), CardWeb.FLAG_EDIT);
        _container.addView(_card.getView());

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Registered only between onResume and onPause, so events posted while paused are not
        // delivered to this fragment.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        EventBus.getDefault().unregister(this);
        super.onPause();
    }

    // 編集画面のプレビューボタン
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BookmarkPreviewEvent event) {
        // The new bookmark is set first so that refresh and reload both work from it.
        _card.setBookmark(event.bookmark);
        _card.refresh();
        _card.reload();
    }

    // ページのソースを受け取ったら色付けを始める
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SourceChangeEvent event) {
        new SourceViewEvent(event.source);
    }

    // 色付けしたソース
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SourceViewEvent event) {
        _textViewSource.setText(event.source);
    }
}
