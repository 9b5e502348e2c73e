/*
 * Shows one bookmark as a zoomable CardWeb inside the fragment's container. onCreateView rebuilds
 * _bookmark from the arguments through Icepick, binds the views, registers on the EventBus and
 * builds the card with the observatory id from the same arguments, and onResume refreshes the card
 * each time the fragment comes back into view. A CardWebRefreshEvent reloads the bookmark from
 * BookmarkTable by its id and redraws the card. Registration in onCreateView is paired with
 * unregistration in onDestroyView.
 */
package pellavio.mountain.book.sunlight.tide.Bookmark;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import icepick.Icepick;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pellavio.mountain.book.sunlight.tide.Card.CardWeb;
import pellavio.mountain.book.sunlight.tide.Card.CardWebRefreshEvent;
import pellavio.mountain.book.sunlight.tide.R;

public class WebClipFragment extends Fragment {

    @BindView(R.id.container) ViewGroup _container;

    CardWeb _card;
    BookmarkItem _bookmark = new BookmarkItem();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_web_clip, container, false);

        // The arguments must carry the keys written by the generated BookmarkItem$$Icepick, as
        // openWeb puts them.
        Icepick.restoreInstanceState(_bookmark, getArguments());

        // The binding has to run before _container is used below, or it would still be null.
        ButterKnife.bind(this, view);

        EventBus.getDefault().register(this);

        _card = new CardWeb(getActivity(), inflater, null, getArguments().getInt("observatory_id"), _bookmark, CardWeb.FLAG_MAX);
        _card.setZoomable(true);
        _container.addView(_card.getView());

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        _card.refresh();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Used by WebClipActivity to step back through the web history on the back key.
     */
    public WebView getWebView()
    {
        return _card.getWebView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CardWebRefreshEvent event )
    {
        // Reloading by id picks up changes saved to the table since this fragment read its
        // arguments.
        _bookmark = BookmarkTable.getFromID(getActivity(), _bookmark.id);
        _card.setBookmark(_bookmark);
        _card.refresh();
    }
}
