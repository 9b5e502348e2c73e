/*
 * Shows weather warnings and advisories as a card: a WebView shows the alert HTML and a TextView
 * shows the source link and the fetch time. Requests go out and results come back only through the
 * default EventBus. After the first layout, and on each Refresh tap, the card posts an
 * AlertRequestEvent. It listens for AlertStatusEvent and AlertUpdateEvent on the main thread, but
 * only between onResume and onPause. Before rendering, the alert body is given the card's theme
 * colours.
 */
package pellavio.mountain.book.sunlight.tide.Card;

import android.app.Activity;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.joda.time.DateTime;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Comment;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.parser.Tag;

import pellavio.mountain.book.sunlight.tide.R;
import pellavio.mountain.book.sunlight.tide.Util.Utils;
import pellavio.mountain.book.sunlight.tide.Weather.AlertRequestEvent;
import pellavio.mountain.book.sunlight.tide.Weather.AlertStatusEvent;
import pellavio.mountain.book.sunlight.tide.Weather.AlertUpdateEvent;

public class CardAlarm extends CardBase implements Toolbar.OnMenuItemClickListener {
    private final static String API_KEY = "YOUR_API_KEY";
    /**
     * HEAD and TAIL wrap an HTML fragment into a full UTF-8 page, so non-ASCII text renders in
     * loadDataWithBaseURL.
     */
    static final String HEAD = "<html><head><meta http-equiv=\"content-type\" content=\"text/html;charset=UTF-8\"></head><body>";
    static final String TAIL = "</body></html>";

    @BindView(R.id.webView)
    WebView _webView;
    @BindView(R.id.textViewExhibitors)
    TextView _textView;


    public CardAlarm(Activity activity, LayoutInflater inflater, ViewGroup parent, int id) {
        super(activity, id);

        View root = inflater.inflate(R.layout.card_base, parent, false);
        ViewGroup container =(ViewGroup) root.findViewById(R.id.container);
        View content = inflater.inflate(R.layout.card_alarm, container, false);
        container.addView(content);

        setView(root);
        initToolbar("気象警報・注意報", R.menu.menu_card_alarm);
        ButterKnife.bind(this,content);

        // Without this movement method, the anchor set in onEventMainThread would show as a link
        // but could not be tapped.
        _textView.setMovementMethod(LinkMovementMethod.getInstance());

        _webView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself first, so only the first layout pass posts a request
                // and later relayouts do not.
                _webView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                EventBus.getDefault().post(new AlertRequestEvent());
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // EventBus throws if an object registers twice, so the check keeps a second onResume from
        // failing.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        // Unregistering while paused drops events meant for a hidden card; the next onResume
        // registers again.
        EventBus.getDefault().unregister(this);
        super.onPause();
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_refresh) {
            EventBus.getDefault().post(new AlertRequestEvent());
            return true;
        }
        // Other items go to CardBase, which handles the share entry it added.
        return super.onMenuItemClick(item);
    }

    /**
     * 処理状況表示
     * @param e
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStatus(AlertStatusEvent e) {
        // The status text is centred in place of any alert shown before, for example while a fetch
        // is running.
        String blank = HEAD+"<center>"+e.message+"</center>"+TAIL;
        _webView.loadDataWithBaseURL(null, blank, "text/html", "UTF-8", null);

        /**
         * 時刻表示
         */
        DateTime dt = DateTime.now();
        String message = "更新時刻 "+dt.toString("HH:mm");
        _textView.setText(message);
    }

    /**
     * イベントハンドラ
     * 警報データ更新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AlertUpdateEvent e) {

        /**
         * 背景色・文字色
         */
        int background = getBackground(getActivity()) & 0xffffff;
        // The mask drops the alpha byte so %06x always yields six digits: 0xFFFAFAFA becomes
        // 0xfafafa, giving "#fafafa".
        String backStyle = String.format("background-color: #%06x;", background);

        int foreground = Utils.getColor(getActivity(), android.R.attr.colorForeground) & 0xffffff;
        String foreStyle = String.format("color: #%06x;", foreground);

        /**
         * Cardの背景色と文字色を設定
         */
        Document doc = Jsoup.parse(HEAD+e.getBody()+TAIL);
        Element head = doc.head();
        // The CSS rule sits inside an HTML comment node under a style element, so the body's
        // background and text colours follow the card theme.
        head.appendChild(new Element(Tag.valueOf("style"), "")
                    .attr("type", "text/css")
                    .appendChild(new Comment("body {"+backStyle+foreStyle+"}"))
        );

        _webView.loadDataWithBaseURL(null, doc.html(), "text/html", "UTF-8", null);

        /**
         * 取得時刻を表示
         */
        Calendar rightNow = Calendar.getInstance();
        // The URL is an argument, so a % in it stays as it is.
        String format = "出典：<a href=\"%s\">気象庁ホームページ</a>" + "（取得時刻 %02d:%02d）";
        // The hour and minute come from the device clock when the update is handled, zero-padded,
        // so 9:05 prints as "09:05".
        String message = String.format(format, e.getUrl(), rightNow.get(Calendar.HOUR_OF_DAY), rightNow.get(Calendar.MINUTE));
        // Html.fromHtml turns the anchor into a clickable span for the movement method set in the
        // constructor.
        _textView.setText(Html.fromHtml(message));
    }
}
