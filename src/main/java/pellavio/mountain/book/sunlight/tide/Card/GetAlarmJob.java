/*
 * Fetches the weather warnings for an observatory's position and publishes them on the default
 * EventBus. When the job is queued, onAdded posts a checking status; onRun then fills a Remote
 * Config URL template with the coordinates and the device locale, and hands the URL to download.
 * download reads the first entry of the JSON "warning" array, sorts its "data" items by level into
 * three lists, renders an HTML summary through addWarningHtml, and posts an AlertUpdateEvent. Any
 * exception during download is caught and becomes an error AlertStatusEvent, and the job is never
 * retried.
 */
package pellavio.mountain.book.sunlight.tide.Card;

import android.content.Context;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.path.android.jobqueue.Job;
import com.path.android.jobqueue.Params;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

import pellavio.mountain.book.sunlight.tide.Observatory;
import pellavio.mountain.book.sunlight.tide.Weather.AlertStatusEvent;
import pellavio.mountain.book.sunlight.tide.Weather.AlertUpdateEvent;

public class GetAlarmJob extends Job {
    Context _context;
    Observatory _observatory;

    public GetAlarmJob(Context context, Observatory observatory) {
        // Priority 500, and the queue holds the job until a network connection is available.
        super(new Params(500).requireNetwork());
        _context = context;
        _observatory = observatory;
    }

    @Override
    public void onAdded() {
        EventBus.getDefault().post(new AlertStatusEvent(AlertStatusEvent.STATUS_CHECK, "確認中..."));
    }

    @Override
    public void onRun() throws Throwable {
        FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
        // Locale.JAPAN keeps the decimal point a '.', whatever the device locale. The template
        // must hold two floating-point placeholders, for latitude and then longitude. The device
        // locale, such as "ja_JP", is appended as a query parameter.
        String url = String.format(Locale.JAPAN, config.getString("warning_api_url"), _observatory.pos.latitude, _observatory.pos.longitude) + "&locale=" + Locale.getDefault().toString();
        download(url);
    }

    @Override
    protected void onCancel() {

    }

    @Override
    protected boolean shouldReRunOnThrowable(Throwable throwable) {
        return false;
    }

    private void download(String url) {

        try {
            OkHttpClient client = new OkHttpClient();
            Request request = new Request.Builder().url(url).build();
            // A synchronous call, which is fine because job queue jobs run off the main thread;
            // the Firebase Performance wrapper records the request.
            Response response = FirebasePerfOkHttpClient.execute(client.newCall(request));
            String json = response.body().string();
            JSONObject obj = new JSONObject(json);
            JSONArray array = obj.getJSONArray("warning");
            // Only the first warning entry is used; an empty or missing array throws, and the
            // catch below turns that into the error event.
            obj = array.getJSONObject(0);

            List<String> alerts = new ArrayList<>();
            List<String> warnings = new ArrayList<>();
            List<String> specialwarnings = new ArrayList<>();

            // Without "data", all three lists stay empty and the summary shows the single
            // no-warnings line.
            if (obj.has("data")) {
                array = obj.getJSONArray("data");
                for (int i=0; i<array.length(); i++) {
                    JSONObject data = array.getJSONObject(i);
                    int lv = data.getInt("lv");
                    // Levels other than 1, 2 and 3 are dropped.
                    switch (lv) {
                        case 1:
                            alerts.add(data.getString("kind"));
                            break;
                        case 2:
                            warnings.add(data.getString("kind"));
                            break;
                        case 3:
                            specialwarnings.add(data.getString("kind"));
                            break;
                    }
                }
            }

            StringBuilder sb = new StringBuilder();
            sb.append(String.format("<h3>%s</h3>", obj.getString("publisher")));
            SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日(E) HH時mm分", Locale.JAPAN);
            // "reported" is in Unix seconds, so it is multiplied by 1000 for Date; for example,
            // 1000 s becomes 1,000,000 ms.
            sb.append(String.format("<small><font color='grey'>%s</font></small>", format.format(new Date(obj.getLong("reported") * 1000L))));
            sb.append("<br>");
            sb.append(obj.getString("headline"));

            sb.append("<table width='100%'>");
            sb.append("<tr bgcolor='#dcdcdc'>");
            sb.append(String.format("<th align='left' colspan='2'>%s</th>", obj.getString("areaname")));
            sb.append("</tr>");
            sb.append("</table>");

            // The sections are written most severe first: level 3, then 2, then 1.
            if (specialwarnings.size() == 0 && warnings.size() == 0 && alerts.size() == 0) {
                sb.append("<div>警報・注意報なし</div>");
            } else {
                addWarningHtml(sb, 3, specialwarnings);
                addWarningHtml(sb, 2, warnings);
                addWarningHtml(sb, 1, alerts);
            }

            // The area code is zero-padded to five digits and "00" is appended; for example, area
            // 1310 becomes "0131000".
            String link = String.format("https://www.jma.go.jp/jp/warn/%05d00.html", obj.getLong("area"));

            EventBus.getDefault().post(new AlertUpdateEvent(
                    sb.toString(),
                    link,
                    alerts.toArray(new String[0]),
                    warnings.toArray(new String[0]),
                    specialwarnings.toArray(new String[0])
            ));

        } catch (Exception e) {
            // Network, parse and missing-key failures all end here, so listeners get either an
            // update or an error, never both.
            e.printStackTrace();
            EventBus.getDefault().post(new AlertStatusEvent(AlertStatusEvent.STATUS_ERROR, "取得失敗"));
        }
    }

    /**
     * Maps a level to a label, a text colour and a background colour, then writes one padded,
     * coloured chip per kind. Level 0 or an unknown level leaves all three empty, so the heading
     * is skipped and the chips get empty colour values.
     */
    void addWarningHtml(StringBuilder sb, int lv, List<String> array) {

        String str = "";
        String col = "";
        String bgcol = "";

        switch (lv) {
            case 0:
                break;
            case 1:
                str = "注意報";
                col = "#030303";
                bgcol = "#ffd400";
                break;
            case 2:
                str = "警報";
                col = "#ffffff";
                bgcol = "#e60013";
                break;
            case 3:
                str = "特別警報";
                col = "#ffffff";
                bgcol = "#6648c0";
                break;
        }

        sb.append("<div width='100%'>");

        // An empty list still writes an empty wrapping div, just without a heading.
        if (str.length() != 0 && array.size() != 0) {
            sb.append(String.format("<div>%s</div>", str));
        }

        for (String s : array) {
            sb.append("<span style='margin-left:4px;'>");
            sb.append(String.format("<span style='padding:4px; background-color:%s'>", bgcol));
            sb.append(String.format("<font color='%s' size='4'>%s</font>", col, s));
            sb.append("</span>");
            sb.append("</span>");
        }
       sb.append("</div>");
    }
}
