/*
 * Robolectric tests of web-clip cards, which show a stored bookmark with preview on. Each test
 * serves a local page, stores one bookmark for observatory 1, and opens the 東京 point screen, where
 * the card sits under key web_1. The first test checks the cut-out page with its style, then
 * refresh, opening in a browser, and closing, which deletes the bookmark after a confirmation. The
 * second test maximises the card into WebClipActivity and checks back and forward through history.
 * It then checks that the back key steps back without finishing and that edit opens the bookmark
 * editor for the same point.
 */
package pellavio.mountain.book.sunlight.tide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowWebView;

import pellavio.mountain.book.sunlight.tide.Bookmark.BookmarkEditActivity;
import pellavio.mountain.book.sunlight.tide.Bookmark.BookmarkItem;
import pellavio.mountain.book.sunlight.tide.Bookmark.BookmarkTable;
import pellavio.mountain.book.sunlight.tide.Bookmark.WebClipActivity;

/** Bookmarks with preview on, shown as web-clip cards on the point screen and full screen. */
@RunWith(RobolectricTestRunner.class)
public class WebClipCardTest {
    /**
     * Used as the bookmark URL and as the expected base URL and browser data; page() stores the
     * file under this URL without its scheme.
     */
    static final String URL = "https://clip.example/tide.html";
    File web;

    @Before
    public void setUp() throws Exception {
        OutsideCardsTest.freshEventBus();
        web = Host.web();
    }

    static void page(File web, String high) throws Exception {
        // The nav div sits outside #main and the ad paragraph inside it, so a selector or an
        // ignore rule can each be seen removing one; only the high-tide time changes between
        // loads.
        Host.put(web, "clip.example/tide.html", "<html><head><title>潮</title></head><body><div id=\"nav\">メニュー</div>"
                + "<div id=\"main\"><p>満潮 " + high + "</p><p class=\"ad\">広告</p></div></body></html>");
    }

    /** Stores a bookmark of 東京 with preview on; its id is 1. */
    static void bookmark(String selector, String ignore, String css) {
        BookmarkItem item = new BookmarkItem();
        item.name = "潮汐";
        item.url = URL;
        item.selector = selector;
        item.ignore = ignore;
        item.css = css;
        item.preview = true;
        // The 1 is the observatory id that getFromObservatory(activity, 1) later queries.
        BookmarkTable.add(RuntimeEnvironment.getApplication(), 1, item);
    }

    static View clip(Activity activity) {
        return OutsideCardsTest.card(activity, "web_1");
    }

    static ShadowWebView webView(View card) {
        return shadowOf((WebView) card.findViewById(R.id.webView));
    }

    static void menu(View card, int item) throws Exception {
        ((Toolbar) card.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(item, 0);
        // Menu actions may finish on later work, so the helper idles before the caller checks.
        Host.idle(100);
    }

    @Test
    public void clipCardShowsTheCutPageWithItsStyle() throws Exception {
        page(web, "6:12");
        // #main keeps the main div, .ad drops the ad, and the CSS must appear as a style element.
        bookmark("#main", ".ad", "p { color: red; }");
        Activity activity = OutsideCardsTest.openTokyo();
        // The clip loads in the background; wait for the first loadDataWithBaseURL.
        Host.until(() -> webView(clip(activity)).getLastLoadDataWithBaseURL() != null);
        View card = clip(activity);
        assertEquals("潮汐", ((Toolbar) card.findViewById(R.id.toolbar)).getSubtitle());
        ShadowWebView.LoadDataWithBaseURL shown = webView(card).getLastLoadDataWithBaseURL();
        // The base URL is the bookmark's, so relative links in the cut-out resolve against the
        // real page.
        assertEquals(URL, shown.baseUrl);
        assertTrue(shown.data.contains("満潮 6:12"));
        assertFalse(shown.data.contains("広告"));
        assertFalse(shown.data.contains("メニュー"));
        assertTrue(shown.data, shown.data.contains("<style type=\"text/css\">p { color: red; }</style>"));

        // Changing the served page and refreshing must refetch it; 6:40 appears only after a new
        // download.
        page(web, "6:40");
        menu(card, R.id.action_refresh);
        Host.until(() -> webView(card).getLastLoadDataWithBaseURL().data.contains("満潮 6:40"));

        menu(card, R.id.action_open);
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(URL, browser.getDataString());

        menu(card, R.id.action_close);
        // Closing asks for confirmation first; only the positive button deletes.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.idle(100);
        assertTrue(BookmarkTable.getFromObservatory(activity, 1).isEmpty());
        assertFalse(OutsideCardsTest.point(activity).Cards.containsKey("web_1"));
        // The card is both dropped from the point's Cards map and detached from its parent view.
        assertEquals(null, card.getParent());
    }

    @Test
    public void maximisedClipGoesBackAndForwardAndEditsForItsPoint() throws Exception {
        page(web, "6:12");
        // With no selector, ignore rule or CSS, the full screen loads the URL itself, hence the
        // wait on getLastLoadedUrl.
        bookmark(null, null, null);
        Activity activity = OutsideCardsTest.openTokyo();
        menu(clip(activity), R.id.action_max);
        Intent max = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebClipActivity.class.getName(), max.getComponent().getClassName());
        assertEquals(1, max.getIntExtra("observatory_id", 0));

        Activity full = Host.start(max);
        // menu() looks up R.id.toolbar under the view it is given, so the window's root view
        // stands in for a card.
        View card = full.getWindow().getDecorView();
        ShadowWebView page = shadowOf((WebView) full.findViewById(R.id.webView));
        Host.until(() -> URL.equals(page.getLastLoadedUrl()));
        // 記事のリンクをたどった
        page.pushEntryToHistory(URL);
        // History is now URL then next.html, with next.html current.
        page.pushEntryToHistory("https://clip.example/next.html");
        menu(card, R.id.action_back);
        assertEquals(URL, ((WebView) full.findViewById(R.id.webView)).getOriginalUrl());
        menu(card, R.id.action_forward);
        assertEquals("https://clip.example/next.html", ((WebView) full.findViewById(R.id.webView)).getOriginalUrl());
        // The back key goes back in history while there is one; the activity stays open.
        full.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(URL, ((WebView) full.findViewById(R.id.webView)).getOriginalUrl());
        assertFalse(full.isFinishing());

        menu(card, R.id.action_edit);
        Intent edit = shadowOf(full).getNextStartedActivity();
        assertEquals(BookmarkEditActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(1, edit.getIntExtra("observatory_id", 0));
        Activity editor = Host.start(edit);
        assertEquals("ブックマークの編集", ((Toolbar) editor.findViewById(R.id.toolbar)).getTitle());
    }
}
