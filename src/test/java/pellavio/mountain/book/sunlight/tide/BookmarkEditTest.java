/*
 * Drives the bookmark editor under Robolectric. It covers the preview page with its highlighted
 * source, taking over the URL the page moved to, saving on OK after the screen is recreated, and
 * the checks made before OK or back may close the screen. Each test launches with the same intent,
 * a default bookmark plus observatory id 1, and the tap helper idles after each click before any
 * assertion.
 */
package pellavio.mountain.book.sunlight.tide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;
import androidx.viewpager.widget.ViewPager;

import icepick.Icepick;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

import pellavio.mountain.book.sunlight.tide.Bookmark.BookmarkEditActivity;
import pellavio.mountain.book.sunlight.tide.Bookmark.BookmarkItem;
import pellavio.mountain.book.sunlight.tide.Bookmark.BookmarkTable;
import pellavio.mountain.book.sunlight.tide.Card.CardWeb;

@RunWith(RobolectricTestRunner.class)
public class BookmarkEditTest {
    static final String PAGE = "data:text/html,<h1 class=\"tide\">潮</h1>";
    static final String LINK = "data:text/html,<p>次</p>";

    /** ブックマークカードの「追加」が開くエディタ */
    static Activity editor() throws Exception {
        Activity activity = Host.start(editorIntent());
        Host.idle(300);
        return activity;
    }

    /**
     * The bookmark is packed into the extras with Icepick, and its URL is the one the first test
     * expects to find in the URL field.
     */
    static Intent editorIntent() {
        BookmarkItem item = new BookmarkItem();
        item.url = "https://www.google.co.jp";
        Bundle extras = new Bundle();
        Icepick.saveInstanceState(item, extras);
        extras.putInt("observatory_id", 1);
        // 指で操作する端末はタッチモード (タブがフォーカスを取らない)
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        return new Intent(RuntimeEnvironment.getApplication(), BookmarkEditActivity.class).putExtras(extras);
    }

    static void tap(Activity activity, int id) throws Exception {
        activity.findViewById(id).performClick();
        Host.idle(300);
    }

    /**
     * A back press is sent as a key down followed by a key up, the way a hardware key arrives.
     */
    static void back(Activity activity) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void previewShowsThePageAndItsSourceAndOkSavesTheShownUrl() throws Exception {
        Activity activity = editor();
        EditText url = activity.findViewById(R.id.editTextUrl);
        assertEquals("https://www.google.co.jp", url.getText().toString());
        ((EditText) activity.findViewById(R.id.editTextName)).setText("潮の頁");
        url.setText(PAGE);
        tap(activity, R.id.buttonPreview);
        // Preview switches the pager to its second page, index 1, and loads the typed URL into the
        // web view.
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.viewPager)).getCurrentItem());

        WebView web = activity.findViewById(R.id.webView);
        ShadowWebView page = shadowOf(web);
        assertEquals(PAGE, page.getLastLoadedUrl());
        // ブラウザの代わり: 読み込みが始まり、ページが自分のソースを MyApp に渡す
        page.getWebViewClient().onPageStarted(web, PAGE, null);
        ((CardWeb) page.getJavascriptInterface("MyApp")).load("<html><head><title>t</title></head><body><h1 class=\"tide\">潮</h1></body></html>");
        TextView source = activity.findViewById(R.id.textViewSource);
        // The source view is polled until the markup shows up, instead of being read only once.
        Host.until(() -> source.getText().toString().contains("<h1 class=\"tide\">"));
        Spanned colored = (Spanned) source.getText();
        // The span check looks at the first occurrence of the tag name in the shown text.
        int tag = colored.toString().indexOf("h1");
        ForegroundColorSpan[] spans = colored.getSpans(tag, tag + 2, ForegroundColorSpan.class);
        assertEquals(Color.parseColor("#9C27B0"), spans[0].getForegroundColor());

        // ページの中で移った先の URL を取り込む
        page.getWebViewClient().onPageStarted(web, LINK, null);
        // After the page reports a new start URL, the get-URL button copies that URL into the URL
        // field, replacing the typed one.
        tap(activity, R.id.buttonGetUrl);
        assertEquals(LINK, url.getText().toString());
        tap(activity, R.id.buttonOK);
        // The saved row is read back by id 1, the first bookmark in this test's database.
        BookmarkItem saved = BookmarkTable.getFromID(activity, 1);
        assertEquals("潮の頁", saved.name);
        assertEquals(LINK, saved.url);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void okSavesAfterTheScreenIsRecreated() throws Exception {
        ActivityController<BookmarkEditActivity> controller = Robolectric.buildActivity(BookmarkEditActivity.class, editorIntent()).setup();
        Host.idle(300);
        // Recreation replaces the activity instance, so OK must still work on the rebuilt screen
        // with its restored state.
        controller.recreate();
        Host.idle(300);
        Activity activity = controller.get();
        ((EditText) activity.findViewById(R.id.editTextName)).setText("潮の頁");
        tap(activity, R.id.buttonOK);
        assertEquals("潮の頁", BookmarkTable.getFromID(activity, 1).name);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backAsksBeforeDiscardingAndOkNeedsAUrl() throws Exception {
        // An untouched editor closes on back without asking.
        Activity untouched = editor();
        back(untouched);
        assertTrue(untouched.isFinishing());

        Activity activity = editor();
        ((EditText) activity.findViewById(R.id.editTextUrl)).setText("");
        // OK with an empty URL is refused with a snackbar, and the screen stays open.
        tap(activity, R.id.buttonOK);
        PointTest.snackbar(activity, "未入力の項目があります");
        assertFalse(activity.isFinishing());

        back(activity);
        PointTest.snackbar(activity, "変更を破棄しますか？");
        assertFalse(activity.isFinishing());
        // The snackbar's action confirms the discard, which closes the editor and leaves
        // observatory 1 with no bookmarks.
        activity.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        assertTrue(activity.isFinishing());
        assertTrue(BookmarkTable.getFromObservatory(activity, 1).isEmpty());
    }
}
