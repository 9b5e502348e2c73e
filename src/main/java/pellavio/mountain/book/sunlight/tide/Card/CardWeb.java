/*
 * Shows a bookmarked web page inside a card. Either the WebView loads the bookmark URL itself or,
 * when the bookmark has a selector, ignore rule or CSS, a background job fetches the HTML, trims
 * it with Jsoup and hands it to a Handler created in the constructor, which calls
 * loadDataWithBaseURL. The flag bits given to the constructor decide which toolbar items appear,
 * whether a tap opens the full view and whether deleting finishes the activity. After each page
 * finishes, its HTML is read back through the JavaScript bridge and posted as a SourceChangeEvent,
 * and the first load waits for the first layout pass.
 */
package pellavio.mountain.book.sunlight.tide.Card;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Picture;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.AppCompatDrawableManager;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.path.android.jobqueue.Job;
import com.path.android.jobqueue.Params;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.jsoup.Jsoup;
import org.jsoup.nodes.DataNode;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.parser.Tag;

import pellavio.mountain.book.sunlight.tide.Bookmark.BookmarkItem;
import pellavio.mountain.book.sunlight.tide.Bookmark.BookmarkTable;
import pellavio.mountain.book.sunlight.tide.Bookmark.SourceChangeEvent;
import pellavio.mountain.book.sunlight.tide.R;
import pellavio.mountain.book.sunlight.tide.TideApplication;
import pellavio.mountain.book.sunlight.tide.Util.Utils;

import sunlight.book.mountain.common.Utils.StringUtils;

public class CardWeb extends CardBase implements Toolbar.OnMenuItemClickListener {
    private static final String API_KEY = "YOUR_API_KEY";
    /**
     * Body of the placeholder page reload shows when there is no network connection; nothing is
     * fetched in that case.
     */
    static final String ERROR_NETWORK = "ネットワークに接続していません";
    /**
     * Heading of the page GetWebJob builds when fetching or parsing throws, followed by the
     * exception message.
     */
    static final String ERROR = "エラーが発生しました";
    @BindView(R.id.webView)
    WebView _webView;
    @BindView(R.id.progressBar)
    ProgressBar _progressBar;

    /**
     * Bits ORed into _flags. FLAG_CARD with FLAG_EDIT clear makes a tap open the full view and
     * shows the max item, FLAG_MAX shows back and forward, and FLAG_EDIT hides max, edit and
     * close. Example: flags 2 alone gives a navigation icon that finishes the activity plus back
     * and forward, while flags 1 gives no icon and a tap that calls openWeb.
     */
    public static final int FLAG_CARD = 1;
    public static final int FLAG_MAX = 2;
    public static final int FLAG_EDIT = 4;
    int _flags = 0;

    /**
     * Supplies url, encoding, user agent, selector, ignore, css and height to both load paths;
     * onResume swaps it for a fresh copy from BookmarkTable when its id is nonzero.
     */
    BookmarkItem _bookmark;
    /**
     * Used by both the WebView and the OkHttp request when the bookmark sets no user agent, so
     * both load paths send the same header.
     */
    private static final String USERAGENT_1 = "Mozilla/5.0 (Linux; Android 5.0.1; SCL24 Build/LRX22C) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/43.0.2357.93 Mobile Safari/537.36";

    public CardWeb(Activity activity, LayoutInflater inflater, ViewGroup parent, int id, BookmarkItem bookmark, int flags) {
        super(activity, id);

        // Runs before the views are bound, so _webView is still null and only _clearHistory is
        // set; the first finished page then clears the history.
        setBookmark(bookmark);
        setFlags(flags);

        // Receives the HTML that GetWebJob builds on its worker thread and loads it on the thread
        // that created this card, with the bookmark URL as base so relative links and images
        // resolve, and UTF-8 when the bookmark names no encoding.
        _handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                _webView.loadDataWithBaseURL(_bookmark.url
                        , msg.getData().getString("html")
                        , "text/html"
                        , StringUtils.isNullOrEmpty(_bookmark.encoding) ? "UTF-8" : _bookmark.encoding, null);
                return false;
            }
        });

        View view = inflater.inflate(R.layout.card_base, parent, false);
        ViewGroup container = (ViewGroup) view.findViewById(R.id.container);
        View cardView = inflater.inflate(R.layout.card_web, container, false);
        container.addView(cardView);
        setView(view);

        initToolbar("Webクリップ", R.menu.menu_card_web);

        // _webView and _progressBar stay null until this bind, so all WebView setup below must
        // follow it.
        ButterKnife.bind(this, cardView);
        Toolbar toolbar = getToolbar();
        toolbar.setSubtitle(bookmark.name);

        // The navigation icon, which finishes the hosting activity, appears only when neither
        // FLAG_CARD nor FLAG_EDIT is set.
        if (((_flags & FLAG_CARD) == 0)
                && ((_flags & FLAG_EDIT) == 0)) {
            toolbar.setNavigationIcon(AppCompatDrawableManager.get().getDrawable(getActivity(), R.drawable.ic_reply_24dp));
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().finish();
                }
            });
        }

        Menu menu = toolbar.getMenu();
        // Visibility is computed once here from the flags; a later setFlags call does not change
        // it.
        menu.findItem(R.id.action_max).setVisible(((_flags & FLAG_EDIT) == 0) && ((_flags & FLAG_CARD) != 0));
        menu.findItem(R.id.action_edit).setVisible((_flags & FLAG_EDIT) == 0);
        menu.findItem(R.id.action_close).setVisible((_flags & FLAG_EDIT) == 0);

        menu.findItem(R.id.action_back).setVisible((_flags & FLAG_MAX) != 0);
        menu.findItem(R.id.action_forward).setVisible((_flags & FLAG_MAX) != 0);

        if (bookmark.readonly) {
            menu.findItem(R.id.action_edit).setVisible(false);
            menu.findItem(R.id.action_close).setVisible(false);
        }

        _webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        WebSettings settings = _webView.getSettings();
        // Wide viewport with overview mode lets pages laid out for wide screens open zoomed out to
        // fit the card.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        if (!StringUtils.isNullOrEmpty(_bookmark.encoding)) settings.setDefaultTextEncodingName(_bookmark.encoding);
        settings.setJavaScriptEnabled(true);
        // Page scripts see this card's @JavascriptInterface methods as MyApp, which the script run
        // in onPageFinished calls with the page HTML.
        _webView.addJavascriptInterface(this, "MyApp");
        settings.setSupportZoom(true);

        settings.setUserAgentString(StringUtils.isNullOrEmpty(_bookmark.useragent)
                ? USERAGENT_1
                : _bookmark.useragent);
        _webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

                EventBus.getDefault().post(new WebLoadEvent(url));
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Hand the rendered page source back through the JavaScript interface
                _webView.loadUrl("javascript:MyApp.load(document.documentElement.outerHTML);");

                // Runs once per setBookmark, after the next finished page, so going back cannot
                // reach pages shown before the bookmark was set.
                if (_clearHistory) {
                    _clearHistory = false;
                    _webView.clearHistory();
                }
                super.onPageFinished(view, url);
            }
        });
        _webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);

                _progressBar.setProgress(newProgress);
                _progressBar.setVisibility(newProgress == 100 ? View.INVISIBLE : View.VISIBLE);
            }
        });
        _webView.setPictureListener(new WebView.PictureListener() {
            public void onNewPicture(WebView view, Picture picture) {
                // Setting the same layout params again requests a new layout pass, so the view
                // re-measures for each new picture before redrawing.
                view.setLayoutParams(view.getLayoutParams());
                view.invalidate();
            }
        });
        _webView.setOnTouchListener(new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent motionEvent) {
            // Only the finger-up of a touch in card mode outside edit mode is consumed and opens
            // the bookmark in full; otherwise returning false leaves scrolling and links to the
            // WebView.
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                if (((_flags & FLAG_CARD) != 0) && ((_flags & FLAG_EDIT) == 0)) {
                    _bookmark.openWeb(getActivity(), getObservatory().id);
                    return true;
                }
            }
            return false;
        }
    });
        _webView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                // Removing the listener first makes the page load once, on the first layout,
                // rather than on every layout pass.
                _webView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                reload();
            }
        });
    }

    /**
     * Only stores the bits; the touch handler and delete dialog read them live, but the toolbar
     * set up in the constructor stays as it was.
     */
    public void setFlags(int flags) {
        _flags = flags;
    }
    /**
     * Called by the script injected in onPageFinished; WebView runs such methods on a thread other
     * than the UI thread.
     */
    @JavascriptInterface
    public void load(String html) {
        EventBus.getDefault().post(new SourceChangeEvent(html));
    }
    @Override
    public void onResume() {
        super.onResume();
        // With id 0 the in-memory bookmark is kept; otherwise it is re-read so saved changes to
        // name or height show here.
        if (_bookmark.id != 0) {
            _bookmark = BookmarkTable.getFromID(getActivity(), _bookmark.id);
        }
        getToolbar().setSubtitle(_bookmark.name);

        // Height is in dp and converted with the screen density, only in card mode and only when
        // positive: 200 at density 2.0 gives 400 pixels.
        if (((_flags & FLAG_CARD) != 0) && (_bookmark.height > 0)) {
            ViewGroup.LayoutParams params = _webView.getLayoutParams();
            params.height = (int) (_bookmark.height * getActivity().getResources().getDisplayMetrics().density);
            _webView.setLayoutParams(params);
        }
    }

    boolean _clearHistory = false;
    public void setBookmark(BookmarkItem bookmark) {
        this._bookmark = bookmark;
        _clearHistory = true;
        // The WebView exists only after construction, so cache and form data are cleared only on
        // later calls.
        if (_webView != null) {
            _webView.clearCache(true);
            _webView.clearFormData();
        }
    }
    public BookmarkItem getBookmark() {
        return _bookmark;
    }

    public void setZoomable(boolean enabled) {
        WebSettings settings = _webView.getSettings();
        settings.setSupportZoom(enabled);
        settings.setBuiltInZoomControls(enabled);
        settings.setDisplayZoomControls(false);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_refresh) {
            reload();
            return true;

        } else if (id == R.id.action_back) {
            if (_webView.canGoBack()){
                _webView.goBack();
            }

        } else if (id == R.id.action_forward) {
            if (_webView.canGoForward()) {
                _webView.goForward();
            }

        } else if (id == R.id.action_max) {
            _bookmark.openWeb(getActivity(), getObservatory().id);
            return true;

        } else if (id == R.id.action_edit) {
            _bookmark.edit(getActivity(), getObservatory().id);
            return true;

        } else if (id == R.id.action_open) {
            _bookmark.openBrowser(getActivity());
            return true;

        } else if (id == R.id.action_close) {
            // On confirm the row is removed from BookmarkTable, a CardDeleteEvent carrying this
            // card is posted, and outside card mode the activity finishes too.
            new AlertDialog.Builder(new ContextThemeWrapper(getActivity(), R.style.MesseageDialog))
                    .setTitle("確認")
                    .setMessage("このブックマークを削除しますか？")
                    .setPositiveButton("削除", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            BookmarkTable.del(getActivity(), _bookmark.id);
                            EventBus.getDefault().post(new CardDeleteEvent(CardWeb.this));
                            if ((_flags & FLAG_CARD) == 0) getActivity().finish();
                        }
                    })
                    .setNegativeButton("取消", null)
                    .create().show();

            return true;
        }
        return super.onMenuItemClick(item);
    }

    public void reload() {
        // Offline, a static message page with no base URL is shown and no request is made.
        if (!Utils.isNetworkConnected(getActivity())) {
            _webView.loadDataWithBaseURL(null, "<html><body><center>" + ERROR_NETWORK + "<center></body><html>", "text/html", "UTF-8", null);
            return;
        }

        // With no selector, ignore or css the WebView loads the page itself: loadUrl on first use
        // or when foreceReload is set, otherwise a reload of whatever page it currently shows.
        if (StringUtils.isNullOrEmpty(_bookmark.selector)
                && StringUtils.isNullOrEmpty(_bookmark.ignore)
                && StringUtils.isNullOrEmpty(_bookmark.css)
                ) {
                if (StringUtils.isNullOrEmpty(_webView.getUrl()) || _bookmark.foreceReload) {
                        _webView.loadUrl(_bookmark.url);
                    } else {
                        _webView.reload();
                }
            } else {
            // Rewriting the HTML needs a fetch off the UI thread, so a GetWebJob is queued and its
            // result comes back through _handler.
            TideApplication.getInstance().getJobManager().addJobInBackground(new GetWebJob());
        }
    }
    public void refresh() {
        getToolbar().setSubtitle(_bookmark.name);
    }
    public WebView getWebView() {
        return _webView;
    }

    Handler _handler;
    class GetWebJob extends Job {

        public GetWebJob() {
            // Priority 500, and the job queue holds the job until a network is available.
            super(new Params(500).requireNetwork());
        }

        @Override
        public void onAdded() {

        }

        @Override
        protected void onCancel() {
        }

        @Override
        protected boolean shouldReRunOnThrowable(Throwable throwable) {
            // onRun catches its own exceptions and shows an error page, so a failed run is never
            // retried.
            return false;
        }

        @Override
        public void onRun() throws Throwable {
            Document doc;
            try {
                OkHttpClient client = new OkHttpClient();
                Request.Builder builder = new Request.Builder().url(_bookmark.url);
                builder.header("User-Agent",StringUtils.isNullOrEmpty(_bookmark.useragent)
                                ? USERAGENT_1
                                : _bookmark.useragent);
                Response response = FirebasePerfOkHttpClient.execute(client.newCall(builder.build()));
                response.body().byteStream();

                // Without a bookmark encoding OkHttp decodes the body using the response charset;
                // otherwise Jsoup decodes the raw bytes with the bookmark encoding.
                if (StringUtils.isNullOrEmpty(_bookmark.encoding)) {
                    String html = response.body().string();
                    doc = Jsoup.parse(html, _bookmark.url);

                } else {
                    doc = Jsoup.parse(response.body().byteStream(), _bookmark.encoding, _bookmark.url);
                }

                if (!StringUtils.isNullOrEmpty(_bookmark.selector)) {

                    // Only elements matching the selector survive: their HTML is re-parsed into a
                    // new document, dropping the original head, scripts and styles. A selector
                    // matching two divs yields a body holding just those two divs.
                    doc = (Jsoup.parse(doc.select(_bookmark.selector).toString()));
                    if (!StringUtils.isNullOrEmpty(_bookmark.ignore)) {
                        for (Element ignore : doc.select(_bookmark.ignore)) ignore.remove();
                    }
                    // The new head is empty, so a UTF-8 content type and a device-width viewport
                    // are added for the trimmed page.
                    doc.head().appendChild(
                            new Element(Tag.valueOf("meta"), "")
                                    .attr("http-equiv", "content-type")
                                    .attr("content", "text/html;charset=UTF-8")
                    );
                    doc.head().appendChild(
                            new Element(Tag.valueOf("meta"), "")
                                    .attr("name", "viewport")
                                    .attr("content", "width=device-width")
                    );
                }
                // Applied to the final document whether or not a selector trimmed it.
                if (!StringUtils.isNullOrEmpty(_bookmark.ignore)) {
                    for (Element ignore : doc.select(_bookmark.ignore)) ignore.remove();
                }
                if (!StringUtils.isNullOrEmpty(_bookmark.css)) {
                    // A DataNode writes the CSS raw instead of HTML-escaping it.
                    doc.head().appendChild(new Element(Tag.valueOf("style"), "").attr("type", "text/css").appendChild(new DataNode(_bookmark.css)));
                }
                Message msg = new Message();
                msg.getData().putString("html", doc.html());
                _handler.sendMessage(msg);
            } catch (Exception e) {
                // Any exception becomes a small page of ERROR, a line break and the exception
                // message; a null message prints as the text null.
                e.printStackTrace();
                Message msg = new Message();
                doc = Jsoup.parse("");
                doc.body().text(ERROR).appendElement("br");
                doc.body().appendText(String.valueOf(e.getMessage()));
                msg.getData().putString("html", doc.html());
                _handler.sendMessage(msg);
            }
        }
    }

}
