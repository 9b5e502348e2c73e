/*
 * Hosts a single WebClipFragment under the tag "webclip" and hands it the launching intent's
 * extras, which hold the bookmark fields and observatory id packed by BookmarkItem.openWeb. The
 * fragment is added only on first creation, since on recreation the fragment manager brings back
 * the old one. The back key first steps back through the clip's web history and leaves the screen
 * only when there is none.
 */
package pellavio.mountain.book.sunlight.tide.Bookmark;

import android.os.Bundle;
import android.view.KeyEvent;

import pellavio.mountain.book.sunlight.tide.DebugActivityEx;
import pellavio.mountain.book.sunlight.tide.R;

public class WebClipActivity extends DebugActivityEx {

    private static final String SCREEN_NAME = "Webクリップ";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_web_clip);

        // On recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            WebClipFragment fragment = new WebClipFragment();
            fragment.setArguments(getIntent().getExtras());
            getFragmentManager().beginTransaction()
                    .add(R.id.container, fragment, "webclip")
                    .commit();
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (event.getKeyCode()) {
                case KeyEvent.KEYCODE_BACK:
                {
                    // navigate back inside the web view before leaving the screen
                    WebClipFragment fragment = (WebClipFragment)getFragmentManager().findFragmentByTag("webclip");
                    if( fragment != null )
                    {
                        if( fragment.getWebView().canGoBack()) {
                            fragment.getWebView().goBack();
                            // Returning without calling super keeps this back press from reaching
                            // the activity, so the screen stays open.
                            return false;
                        }
                    }
                }
            }
        }

        return super.dispatchKeyEvent(event);
    }
}
