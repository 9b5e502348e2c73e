/*
 * Fetches an RSS feed over the network and lists its items in a RecyclerView, opening a tapped
 * item's link in a Custom Tab. The constructor registers the adapter on the default EventBus and
 * queues a background job. That job downloads the XML, parses it into MicsItem objects and posts
 * them as an event. EventBus delivers the event on the main thread, where the item array is
 * replaced and the list is redrawn. _items is the state shared by binding, clicks and updates, and
 * it is replaced as a whole rather than changed in place.
 */
package pellavio.mountain.book.sunlight.tide.Mics;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.format.DateFormat;
import android.util.Xml;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.path.android.jobqueue.Job;
import com.path.android.jobqueue.Params;

import java.io.StringReader;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xmlpull.v1.XmlPullParser;

import pellavio.mountain.book.sunlight.tide.R;
import pellavio.mountain.book.sunlight.tide.TideApplication;

public class MicsAdapter extends RecyclerView.Adapter<MicsAdapter.ViewHolder> {

    /**
     * RSS url.
     */
    private String URL = "https://www6.kaiho.mlit.go.jp/rss.xml";

    /**
     * data.
     */
    private MicsItem[] _items;

    /**
     * ctor.
     */
    public MicsAdapter() {
        super();

        // The list starts empty, so nothing shows until the first fetch completes.
        _items = new MicsItem[0];

        // Registration comes before refresh so that a subscriber already exists when the queued
        // job posts its result event.
        EventBus.getDefault().register(this);

        this.refresh();
    }

    /**
     * 更新.
     */
    public void refresh() {

        // background job.
        final TideApplication application = TideApplication.getInstance();
        // Each call queues a new job that runs the fetch off the main thread, so repeated
        // refreshes can fetch more than once.
        application.getJobManager().addJobInBackground(new GetMicsJob());
    }

    /**
     * view holder.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * タイトル
         */
        @BindView(R.id.textViewTitle)
        public TextView title;

        /**
         * カテゴリー
         */
        @BindView(R.id.textViewCategory)
        public TextView category;

        /**
         * 日付
         */
        @BindView(R.id.textViewDate)
        public TextView date;

        /**
         * index
         */
        public int pos;

        public ViewHolder(final View itemView) {
            super(itemView);

            // Fills the @BindView fields from itemView; they stay null until this call.
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public MicsAdapter.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        final Context context = parent.getContext();
        final View view = LayoutInflater.from(context).inflate(R.layout.row_mics, parent, false);
        final ViewHolder vh = new ViewHolder(view);

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // pos is the index recorded at the last bind, so it selects the item this row
                // currently shows.
                MicsItem item = _items[vh.pos];

                Context context = view.getContext();
                final CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                // The tab hides its URL bar on scroll, shows the page title, opens with a slide-in
                // from the right, slides out to the right on exit and offers the default share
                // item.
                builder.enableUrlBarHiding()
                        .setShowTitle(true)
                        .setStartAnimations(context, R.anim.slide_in_right, R.anim.slide_out_left)
                        .setExitAnimations(context, R.anim.slide_in_left, R.anim.slide_out_right)
                        .addDefaultShareMenuItem();
                final CustomTabsIntent customTabsIntent = builder.build();
                customTabsIntent.launchUrl(context, Uri.parse(item.link));
            }
        });

        return vh;
    }

    @Override
    public void onBindViewHolder(MicsAdapter.ViewHolder h, int i) {
        MicsItem item = _items[i];
        // Stored here so the click listener, created once per holder, can find this row's item.
        h.pos = i;
        h.title.setText(item.title);
        h.category.setText(item.category);

        try {
            // Locale.US lets English day and month names, as used in RSS pubDate values, parse on
            // a device set to any language.
            SimpleDateFormat sdf = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US);
            // An item without a date parses as empty and shows the placeholder.
            Date date = sdf.parse(item.pubDate != null ? item.pubDate : "");

            // Reformats the parsed instant as year/month/day, weekday and 24-hour time, using the
            // device's default time zone and locale.
            CharSequence str = DateFormat.format("yyyy/MM/dd(E) kk:mm", date);
            h.date.setText(str.toString());
        }
        catch (ParseException ex) {
            ex.printStackTrace();
            // Dates that can't be parsed show this fixed placeholder and the bind continues.
            h.date.setText("????/??/??(?) ??:??");
        }
    }

    @Override
    public int getItemCount() {
        return _items.length;
    }

    /**
     * Carries the parsed list from the background job to the main-thread subscriber, which
     * EventBus selects by this event class.
     */
    class GetMicsEvent {
        public GetMicsEvent(List<MicsItem> items) {
            _list = items;
        }

        public List<MicsItem> getList() { return _list; }
        private List<MicsItem> _list;
    }

    class GetMicsJob extends Job {

        public GetMicsJob() {
            // Sets priority 500 and holds the job until a network connection is available.
            super(new Params(500).requireNetwork());
        }

        @Override
        public void onAdded() {

        }

        @Override
        public void onRun() throws Throwable {
            try {
                Request request = new Request.Builder().url(URL).get().build();
                OkHttpClient client = new OkHttpClient();

                // Runs the call through the Firebase Performance wrapper so it is recorded as a
                // network trace; it blocks this background thread until the response arrives.
                Response response = FirebasePerfOkHttpClient.execute(client.newCall(request));
                ResponseBody body = response.body();

                XmlPullParser parser = Xml.newPullParser();
                // The whole body is read into a string before parsing. A null body, a network
                // error or bad XML throws into the catch below, so no event is posted and the list
                // keeps its previous items.
                parser.setInput(new StringReader(body.string()));
                int eventType = parser.getEventType();
                MicsItem item = null;

                List<MicsItem> list = new ArrayList<>();

                // A start item tag begins a new MicsItem, known child tags fill its fields, and an
                // end item tag appends the item to the list. Tags seen before the first item, such
                // as the channel's own title, are skipped because item is still null.
                while (eventType != XmlPullParser.END_DOCUMENT) {
                    switch (eventType) {
                        case XmlPullParser.START_DOCUMENT:
                            break;

                        case XmlPullParser.START_TAG:
                            String tagName = parser.getName();
                            if (tagName.equals("item")) {
                                item = new MicsItem();
                            } else if (item != null) {
                                // Child tags not listed here are ignored and leave their field
                                // null.
                                switch (tagName) {
                                    case "title":
                                        // nextText reads the element's text and leaves the parser
                                        // on its end tag, which the next() call below steps past.
                                        item.title = parser.nextText();
                                        break;
                                    case "description":
                                        item.description = parser.nextText();
                                        break;
                                    case "link":
                                        item.link = parser.nextText();
                                        break;
                                    case "guid":
                                        item.guid = parser.nextText();
                                        break;
                                    case "category":
                                        item.category = parser.nextText();
                                        break;
                                    case "pubDate":
                                        item.pubDate = parser.nextText();
                                        break;
                                }
                            }
                            break;

                        case XmlPullParser.END_TAG:
                            if (parser.getName().equals("item")) {
                                list.add(item);
                            }
                            break;
                    }
                    eventType = parser.next();
                }

                // Posted from the job thread; the subscriber's MAIN thread mode moves delivery to
                // the UI thread.
                EventBus.getDefault().post(new GetMicsEvent(list));
             }
            catch (Throwable ex) {
                ex.printStackTrace();
            }
        }

        @Override
        protected void onCancel() {

        }

        @Override
        protected boolean shouldReRunOnThrowable(Throwable throwable) {
            // onRun catches every throwable itself, so a failed fetch still ends normally and is
            // not retried.
            return false;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(GetMicsEvent event) {

        // Runs on the main thread, so _items is swapped on the same thread that binds rows and
        // handles clicks.
        List<MicsItem> list = event.getList();

        if (list != null) {
            _items = list.toArray(new MicsItem[0]);
        }
        else {
            _items = new MicsItem[0];
        }

        // The whole list is redrawn because the old and new arrays are not compared.
        notifyDataSetChanged();
    }

    /**
     * Parses the feed the same way as GetMicsJob, but returns the list from doInBackground and
     * applies it in onPostExecute on the main thread, without going through EventBus.
     */
    class AsyncRequestMics extends AsyncTask<Void, Void, List<MicsItem>> {

        public AsyncRequestMics() {
        }

        @Override
        protected List<MicsItem> doInBackground(Void... voids) {
            try {
                Request request = new Request.Builder().url(URL).get().build();
                OkHttpClient client = new OkHttpClient();

                Response response = FirebasePerfOkHttpClient.execute(client.newCall(request));
                ResponseBody body = response.body();

                XmlPullParser parser = Xml.newPullParser();
                parser.setInput(new StringReader(body.string()));
                int eventType = parser.getEventType();
                MicsItem item = null;

                List<MicsItem> list = new ArrayList<>();

                while (eventType != XmlPullParser.END_DOCUMENT) {
                    switch (eventType) {
                        case XmlPullParser.START_DOCUMENT:
                            break;
                        case XmlPullParser.START_TAG:
                            String tagName = parser.getName();
                            if (tagName.equals("item")) {
                                item = new MicsItem();
                            } else if (item != null) {
                                if (tagName.equals("title")) {
                                    item.title = parser.nextText();
                                } else if (tagName.equals("description")) {
                                    item.description = parser.nextText();
                                } else if (tagName.equals("link")) {
                                    item.link = parser.nextText();
                                } else if (tagName.equals("guid")) {
                                    item.guid = parser.nextText();
                                } else if (tagName.equals("category")) {
                                    item.category = parser.nextText();
                                } else if (tagName.equals("pubDate")) {
                                    item.pubDate = parser.nextText();
                                }
                            }
                            break;
                        case XmlPullParser.END_TAG:
                            if (parser.getName().equals("item")) {
                                list.add(item);
                            }
                            break;
                    }
                    eventType = parser.next();
                }
                return list;
            }
            catch (Throwable ex) {
                ex.printStackTrace();
            }

            // Returned after any failure, which onPostExecute turns into an empty list; the job
            // path instead keeps the old items in place.
            return null;
        }

        @Override
        protected void onPostExecute(List<MicsItem> items) {

            if (items != null) {
                _items = items.toArray(new MicsItem[0]);
            }
            else {
                _items = new MicsItem[0];
            }

            notifyDataSetChanged();
        }
    }
}
