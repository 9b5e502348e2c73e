package pellavio.mountain.book.sunlight.tide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.preference.PreferenceManager;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.joda.time.DateTime;
import org.joda.time.DateTimeUtils;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowDialog;

import pellavio.mountain.book.sunlight.tide.Card.CardBase;

import sunlight.book.mountain.common.Weather.DailyItem;
import sunlight.book.mountain.common.Weather.HourlyItem;

/** The weather, wind, warnings and marine cards of the point screen, against the web stand-in. */
@RunWith(RobolectricTestRunner.class)
public class OutsideCardsTest {
    // 2025/6/11(水) 13:30 JST: 昨日は10日、予報は15日まで
    static final DateTime NOW = new DateTime(2025, 6, 11, 13, 30);
    File web;

    /** Screens of earlier tests stay subscribed to the default bus and would answer this test's events. */
    static void freshEventBus() throws Exception {
        // Clearing the static default instance makes the next EventBus.getDefault() build a new
        // bus with no subscribers.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    @Before
    public void setUp() throws Exception {
        freshEventBus();
        // NOW is built in the default time zone, and while the clock is fixed, every
        // DateTime.now(), in the app and in marine(), returns it.
        DateTimeUtils.setCurrentMillisFixed(NOW.getMillis());
        web = Host.web();
    }

    @After
    public void tearDown() {
        // Restoring the system clock keeps the fixed time out of other test classes.
        DateTimeUtils.setCurrentMillisSystem();
    }

    /**
     * JMA point observations from yesterday 00:00 to now: every hour's temperature is that of its
     * 3-hour slot (yesterday 8, 10 … 22; today one more), calm for the first 12 hours of yesterday
     * and the first 4 of today, else east 3 m/s.
     */
    static String amedas(int shift) {
        StringBuilder sb = new StringBuilder("{");
        DateTime today = NOW.withTimeAtStartOfDay();
        // The loop steps hourly from yesterday 00:00 to 13:00, the last full hour not after 13:30,
        // giving 38 entries.
        for (DateTime t = today.minusDays(1); !t.isAfter(NOW); t = t.plusHours(1)) {
            // an hour's value is for the hour before it: 0:00 closes the day before
            DateTime day = t.minusHours(1).withTimeAtStartOfDay();
            // Midnight counts as hour 24, so it falls into the day's last 3-hour slot: (24 - 1) /
            // 3 = 7.
            int h = t.getHourOfDay() == 0 ? 24 : t.getHourOfDay();
            boolean yesterday = day.isBefore(today);
            // Worked numbers with shift 0: yesterday 01:00 gives 8 + 2 * 0 = 8, any midnight entry
            // gives 8 + 2 * 7 = 22, and today 13:00 gives 9 + 2 * 4 = 17. shift raises only
            // yesterday, so amedas(3) spans 11 to 25 and amedas(20) spans 28 to 42.
            int temp = (yesterday ? 8 + shift : 9) + 2 * ((h - 1) / 3);
            // Calm hours get direction 0 and the others 4.
            boolean calm = yesterday ? h <= 12 : h <= 4;
            // Locale.US keeps digits and decimal points ASCII under any default locale; every
            // entry but the first is preceded by a comma.
            sb.append(sb.length() > 1 ? "," : "").append(String.format(Locale.US,
                    "\"%s\":{\"temp\":[%d.0,0],\"humidity\":[60,0],\"pressure\":[1010.5,0],\"wind\":[3.0,0],\"windDirection\":[%d,0],\"precipitation1h\":[0.5,0]}",
                    t.toString("yyyyMMddHHmmss"), temp, calm ? 0 : 4));
        }
        return sb.append('}').toString();
    }

    /** OpenWeatherMap 5 days / 3 hours from today 00:00; day n's slots are 20+n … 27+n degrees, odd slots dry (no "rain"). */
    static String forecast() {
        StringBuilder sb = new StringBuilder("{\"list\":[");
        // Forty 3-hour slots cover five days from today 00:00, with dt in epoch seconds.
        for (int i = 0; i < 40; i++) {
            sb.append(i > 0 ? "," : "").append(String.format(Locale.US,
                    "{\"dt\":%d,\"main\":{\"temp\":%d.0,\"humidity\":70,\"pressure\":1005},\"wind\":{\"speed\":5.5,\"deg\":180},\"clouds\":{\"all\":40}%s}",
                    NOW.withTimeAtStartOfDay().plusHours(3 * i).getMillis() / 1000, 20 + i / 8 + i % 8, i % 2 == 0 ? ",\"rain\":{\"3h\":1.5}" : ""));
        }
        return sb.append("]}").toString();
    }

    /** Serves Tokyo's AMeDAS station (44132) with these observations, and the forecast. */
    void serveTokyo(String amedas) throws Exception {
        // Each path is the host followed by the path, under the folder and without a scheme.
        Host.put(web, "www.jma.go.jp/bosai/amedas/data/point/44132", amedas);
        Host.put(web, "api.openweathermap.org/data/2.5/forecast", forecast());
    }

    static ObservatoryDetailFragment point(Activity activity) {
        // The point screen's fragment is found through the platform fragment manager by its
        // "detail" tag.
        return (ObservatoryDetailFragment) activity.getFragmentManager().findFragmentByTag("detail");
    }

    /** Opens the point screen of 東京 and waits for its cards. */
    static Activity openTokyo() throws Exception {
        Activity activity = Host.start(new Intent(RuntimeEnvironment.getApplication(), ObservatoryDetailActivity.class).putExtra("observatory_id", 1));
        // Waits until the fragment's card map holds the weather card, within Host.until's limit.
        Host.until(() -> point(activity).Cards.containsKey("weather"));
        return activity;
    }

    static View card(Activity activity, String key) {
        // Cards maps a card key to its CardBase, whose view holds the card's layout.
        return point(activity).Cards.get(key).getView();
    }

    static void menu(Activity activity, String key, int item) throws Exception {
        Toolbar toolbar = card(activity, key).findViewById(R.id.toolbar);
        toolbar.getMenu().performIdentifierAction(item, 0);
        Host.idle(100);
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The texts of a view and its children, each followed by a space. */
    static String texts(View view) {
        // Walks the tree depth-first in child order and adds each TextView's text as is, so one
        // day cell reads as its labels joined by spaces.
        if (view instanceof TextView) return ((TextView) view).getText() + " ";
        StringBuilder sb = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) sb.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return sb.toString();
    }

    /** The texts a view draws on its canvas, each followed by "|". */
    static String drawn(View view) {
        // Drawing into an off-screen bitmap of the view's size lets ShadowCanvas record each text
        // draw; the view must already be laid out with a non-zero size.
        Canvas canvas = new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888));
        view.draw(canvas);
        ShadowCanvas shadow = shadowOf(canvas);
        // Starting and ending with "|" makes a check such as contains("|9|11|") match whole labels
        // only, so "19" is never taken for "9".
        StringBuilder sb = new StringBuilder("|");
        for (int i = 0; i < shadow.getTextHistoryCount(); i++) sb.append(shadow.getDrawnTextEvent(i).text).append('|');
        return sb.toString();
    }

    static String day(View card, int offset) {
        // Child 0 of the day container is yesterday, so offset -1 maps to child 0 and today to
        // child 1.
        return texts(((ViewGroup) card.findViewById(R.id.containerDays)).getChildAt(offset + 1));
    }

    /**
     * Focusing a day cell tells the card which day to chart.
     */
    static void select(View card, int offset) throws Exception {
        ((ViewGroup) card.findViewById(R.id.containerDays)).getChildAt(offset + 1).requestFocus();
        Host.idle(100);
    }

    static String helpUrl() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The help dialog loads its page into a WebView, and the shadow reports the last URL
        // loaded.
        return shadowOf((WebView) dialog.findViewById(R.id.webView)).getLastLoadedUrl();
    }

    @Test
    public void weatherCardShowsYesterdayObservedAndForecastDays() throws Exception {
        serveTokyo(amedas(0));
        Activity activity = openTokyo();
        View weather = card(activity, "weather");
        // Waiting until the fetch time reads 13:30, the fixed clock, means the downloaded data has
        // been shown.
        Host.until(() -> text(weather, R.id.textViewExhibitors).endsWith("（取得時刻 13:30）"));

        // 昨日はアメダス(最高22 最低8)、明日からは予報(12日 28/21 … 15日 31/24)
        assertEquals("昨日 10日 (火) 22 8 ", day(weather, -1));
        // 27 is the highest of today's forecast slots (20 to 27) and 9 the lowest of today's
        // observations (9 to 17), so today's figures combine both sources.
        assertEquals("今日 11日 (水) 27 9 ", day(weather, 0));
        assertEquals(" 12日 (木) 28 21 ", day(weather, 1));
        assertEquals(" 15日 (日) 31 24 ", day(weather, 4));
        View canvas = weather.findViewById(R.id.weatherCanvas);
        // Today's chart shows observations 9, 11, 13, 15 and 17 up to now, then forecast slots i =
        // 5, 6 and 7, which give 25, 26 and 27.
        assertTrue(drawn(canvas), drawn(canvas).contains("|9|11|13|15|17|25|26|27|"));

        select(weather, 1);
        // Tomorrow shows its eight forecast temperatures, and the rain labels alternate 1.5 and 0
        // between even and odd slots.
        assertTrue(drawn(canvas).contains("|21|22|23|24|25|26|27|28|"));
        assertTrue(drawn(canvas).contains("|1.5|0|1.5|0|"));
        assertEquals(View.INVISIBLE, weather.findViewById(R.id.weatherReward).getVisibility());

        // 明後日からは広告を見るまで隠す。広告は無いので開かない
        select(weather, 2);
        assertEquals(View.VISIBLE, weather.findViewById(R.id.weatherReward).getVisibility());
        // While the cover is shown, the day-after-tomorrow's lowest slot, 22, is not drawn.
        assertFalse(drawn(canvas).contains("|22|"));
        // No ad can be shown here, so the click leaves the cover in place.
        weather.findViewById(R.id.weatherReward).performClick();
        Host.idle(100);
        assertEquals(View.VISIBLE, weather.findViewById(R.id.weatherReward).getVisibility());

        menu(activity, "weather", R.id.action_detail);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(WeatherActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(1, detail.getIntExtra("observatory_id", 0));
        DailyItem[] days = new Gson().fromJson(detail.getStringExtra("weather"), DailyItem[].class);
        // Six days: yesterday from observations plus the five forecast days starting today.
        assertEquals(6, days.length);
    }

    @Test
    public void eachObservedDayIsTabledFromZeroToTwentyThreeOClock() throws Exception {
        serveTokyo(amedas(0));
        Activity activity = openTokyo();
        Host.until(() -> day(card(activity, "weather"), -1).endsWith(" 22 8 "));
        menu(activity, "weather", R.id.action_detail);
        ViewGroup pages = Host.start(shadowOf(activity).getNextStartedActivity()).findViewById(R.id.linearLayout);
        ViewGroup yesterday = (ViewGroup) pages.getChildAt(0);
        // One heading child plus 24 hour rows.
        assertEquals(25, yesterday.getChildCount());
        assertEquals("0時", text(yesterday.getChildAt(1), R.id.textViewHour));
        // The 23 o'clock row takes the value reported at the following midnight, by the
        // hour-before rule in amedas().
        assertEquals("23時", text(yesterday.getChildAt(24), R.id.textViewHour));
        // 今日は観測の0時台から
        View today = ((ViewGroup) pages.getChildAt(1)).getChildAt(1);
        // Today's 0 o'clock row shows the 01:00 observation, 9 + 2 * 0 = 9.
        assertEquals("0時 9.0", text(today, R.id.textViewHour) + " " + text(today, R.id.paramViewTemp));
    }

    @Test
    public void weatherCardModesAndRefresh() throws Exception {
        serveTokyo(amedas(0));
        Activity activity = openTokyo();
        View weather = card(activity, "weather");
        Host.until(() -> day(weather, -1).endsWith(" 22 8 "));

        Toolbar toolbar = weather.findViewById(R.id.toolbar);
        menu(activity, "weather", R.id.action_change);
        assertEquals("（雨）", toolbar.getSubtitle());
        menu(activity, "weather", R.id.action_change);
        assertEquals("（雨温図）", toolbar.getSubtitle());
        // Two changes leave mode value 4 stored; 0 is the default read when nothing is stored.
        assertEquals(4, PreferenceManager.getDefaultSharedPreferences(activity).getInt("card_weather_mode", 0));

        // 更新はキャッシュを使わずに取り直す
        Host.put(web, "www.jma.go.jp/bosai/amedas/data/point/44132", amedas(3));
        menu(activity, "weather", R.id.action_refresh);
        // The checking text is drawn while the new request runs.
        assertTrue(drawn(weather.findViewById(R.id.weatherCanvas)).contains("|データ確認中...|"));
        // amedas(3) raises yesterday to 11 through 25, which shows the new body was fetched.
        Host.until(() -> day(weather, -1).endsWith(" 25 11 "));

        // 取れなければそう出す
        new File(web, "api.openweathermap.org/data/2.5/forecast").delete();
        new File(web, "www.jma.go.jp/bosai/amedas/data/point/44132").delete();
        menu(activity, "weather", R.id.action_refresh);
        // With both sources gone, the failure text is the only text drawn.
        Host.until(() -> drawn(weather.findViewById(R.id.weatherCanvas)).equals("|データ取得失敗|"));
        menu(activity, "weather", R.id.action_detail);
        // Without data, the detail action starts nothing.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void anHourWithoutTemperatureLeavesItsDayWithoutMinMaxAndRainOfEveryHourKeepsItsScale() throws Exception {
        // The regex removes temp from yesterday's 01:00 to 03:00 entries, each 8 in amedas(0),
        // while $1 keeps their keys; the replace sets every hour's rain to 9.5.
        serveTokyo(amedas(0).replaceAll("(\"202506100[1-3]0000\":\\{)\"temp\":\\[8.0,0\\],", "$1")
                .replace("\"precipitation1h\":[0.5,0]", "\"precipitation1h\":[9.5,0]"));
        Activity activity = openTokyo();
        View weather = card(activity, "weather");
        Host.until(() -> text(weather, R.id.textViewExhibitors).endsWith("（取得時刻 13:30）"));
        // Missing hours leave yesterday's max and min as dashes, while today is unaffected.
        assertEquals("昨日 10日 (火) － － ", day(weather, -1));
        assertEquals("今日 11日 (水) 27 9 ", day(weather, 0));

        // 一日中の雨も棒の頭と値は枠の中
        menu(activity, "weather", R.id.action_change);
        // One change switches the card to its next mode, and yesterday is then selected.
        select(weather, -1);
        View canvas = weather.findViewById(R.id.weatherCanvas);
        Canvas drawn = new Canvas(Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(), Bitmap.Config.ARGB_8888));
        canvas.draw(drawn);
        ShadowCanvas shadow = shadowOf(drawn);
        int labels = 0;
        for (int i = 0; i < shadow.getTextHistoryCount(); i++) {
            if (!shadow.getDrawnTextEvent(i).text.equals("9.5")) continue;
            // A y above 0 means the label's baseline lies inside the canvas, not above its top
            // edge.
            assertTrue(shadow.getDrawnTextEvent(i).y > 0);
            labels++;
        }
        // Exactly eight 9.5 labels must be drawn.
        assertEquals(8, labels);
    }

    @Test
    public void elementsTheNearestStationLacksComeFromTheNearestThatHasThem() throws Exception {
        // 羽田は湿度と気圧を観測しない。その2つは次に近い東京から
        Host.put(web, "www.jma.go.jp/bosai/amedas/data/point/44166", amedas(20).replace("\"humidity\":[60,0],\"pressure\":[1010.5,0],", ""));
        // Tokyo is served unshifted, so a yesterday of 42 and 28 can only come from the nearer
        // station's body.
        serveTokyo(amedas(0));
        // Degrees and minutes are converted to decimal degrees, for example 35 + 33.2 / 60.
        int haneda = ObservatoryTable.insertValues(RuntimeEnvironment.getApplication(),
                ObservatoryTable.createValues("羽田沖", "はねだおき", new LatLng(35 + 33.2 / 60, 139 + 46.8 / 60), 15f, -1f));
        Activity activity = Host.start(new Intent(RuntimeEnvironment.getApplication(), ObservatoryDetailActivity.class).putExtra("observatory_id", haneda));
        // 42 and 28 are yesterday's max and min with shift 20, so the nearer station's data is in
        // use.
        Host.until(() -> point(activity).Cards.containsKey("weather") && day(card(activity, "weather"), -1).endsWith(" 42 28 "));

        menu(activity, "weather", R.id.action_detail);
        DailyItem[] days = new Gson().fromJson(shadowOf(activity).getNextStartedActivity().getStringExtra("weather"), DailyItem[].class);
        HourlyItem noon = null;
        for (DailyItem day : days) {
            // Yesterday's entry is found by its start-of-day millis, and its hourly map is keyed
            // by each hour's epoch millis.
            if (day.date == NOW.withTimeAtStartOfDay().minusDays(1).getMillis()) noon = day.hourly.get(NOW.minusDays(1).withTime(12, 0, 0, 0).getMillis());
        }
        // Noon holds the 13:00 observation: h = 13, so 8 + 20 + 2 * ((13 - 1) / 3) = 36.
        assertEquals(36f, noon.temp, 0);
        // Pressure and humidity come from the Tokyo body, which still has them.
        assertEquals(1010.5f, noon.pressure, 0);
        assertEquals(60, (int) noon.humidity);
    }

    @Test
    public void windCardDrawsTheRoseOfEachPeriod() throws Exception {
        serveTokyo(amedas(0));
        Activity activity = openTokyo();
        View wind = card(activity, "wind");
        View rose = wind.findViewById(R.id.windCanvas);
        // 中央は静穏の割合: 24時間は4/24、昨日は12/24、今日は4/16(観測13時間と予報3つ)、明日は予報だけ
        Host.until(() -> drawn(rose).startsWith("|17%|"));
        // Forecast wind is 5.5 in every slot, never calm, so the forecast-only tomorrow shows 0%.
        String[] expected = {"50%", "25%", "0%", "17%"};
        int[] buttons = {R.id.buttonYesterday, R.id.buttonToday, R.id.buttonTommorow, R.id.button24h};
        for (int i = 0; i < buttons.length; i++) {
            wind.findViewById(buttons[i]).performClick();
            Host.idle(100);
            assertTrue(wind.findViewById(buttons[i]).isActivated());
            // The centre share is drawn first, followed by the compass labels starting at north.
            assertTrue(drawn(rose).startsWith("|" + expected[i] + "|北|北東|東|"));
        }

        menu(activity, "wind", R.id.action_help);
        // The help page is checked as the URL loaded into the dialog's WebView.
        assertEquals("https://firebasestorage.googleapis.com/v0/b/admob-app-id-1477774937.appspot.com/o/help%2F2.0.5%2Fcard_wind%2Fhelp.html?alt=media", helpUrl());
    }

    /**
     * reported is in epoch seconds; the data lists a level-2 entry followed by two level-1
     * entries.
     */
    static final String WARNING = "{\"warning\":[{\"publisher\":\"気象庁\",\"reported\":1749600000,\"headline\":\"大雨に注意してください。\",\"areaname\":\"中央区\",\"area\":13102,"
            + "\"data\":[{\"lv\":2,\"kind\":\"大雨警報\"},{\"lv\":1,\"kind\":\"雷注意報\"},{\"lv\":1,\"kind\":\"濃霧注意報\"}]}]}";

    static String page(View card) {
        // The card writes its HTML with loadDataWithBaseURL, and the shadow keeps the last data
        // passed.
        return shadowOf((WebView) card.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void warningsCardListsTheAreasWarningsAndShowsAFailure() throws Exception {
        Host.put(web, "warning-api.example/warning", WARNING);
        Activity activity = openTokyo();
        View alarm = card(activity, "alarm");
        Host.until(() -> text(alarm, R.id.textViewExhibitors).startsWith("出典"));

        String html = page(alarm);
        assertTrue(html.contains("<h3>気象庁</h3>"));
        assertTrue(html.contains("2025年06月11日(水) 09時00分"));
        assertTrue(html.contains("中央区"));
        // The level-2 warning must come before the level-1 one.
        assertTrue(html.indexOf("大雨警報") < html.indexOf("雷注意報"));
        assertTrue(html.contains("濃霧注意報"));
        URLSpan[] link = ((Spanned) ((TextView) alarm.findViewById(R.id.textViewExhibitors)).getText()).getSpans(0, 100, URLSpan.class);
        // The source line carries a link to the area's page, built from the area code.
        assertEquals("https://www.jma.go.jp/jp/warn/1310200.html", link[0].getURL());
        // 画面上部の札は種類だけ
        assertEquals("大雨 雷 濃霧 ", texts(activity.findViewById(R.id.alarmContainer)));

        // Cutting at ",\"data\"" and closing the object and array leaves an entry without data,
        // which the card shows as no warnings.
        Host.put(web, "warning-api.example/warning", WARNING.substring(0, WARNING.indexOf(",\"data\"")) + "}]}");
        menu(activity, "alarm", R.id.action_refresh);
        Host.until(() -> page(alarm).contains("警報・注意報なし"));
        assertEquals("警報・注意報なし ", texts(activity.findViewById(R.id.alarmContainer)));

        // With the file gone, the page shows the failure text and the source line switches to the
        // update time.
        new File(web, "warning-api.example/warning").delete();
        menu(activity, "alarm", R.id.action_refresh);
        Host.until(() -> page(alarm).contains("<center>取得失敗</center>"));
        assertTrue(text(alarm, R.id.textViewExhibitors).startsWith("更新時刻 "));
    }

    /** Wave data for today (two slots) and tomorrow (one), nearest area a little off the point. */
    static String marine(String height) {
        // DateTime.now() returns the fixed NOW here, so the body's dates match the app's today and
        // tomorrow.
        DateTime today = DateTime.now();
        return "{\"data\":{\"weather\":["
                + "{\"date\":\"" + today.toString("yyyy-MM-dd") + "\",\"hourly\":[{\"time\":0,\"swellHeight_m\":" + height + ",\"swellDir\":90,\"swellPeriod_secs\":8.5,\"waterTemp_C\":21},"
                + "{\"time\":300,\"swellHeight_m\":1.4,\"swellDir\":120,\"swellPeriod_secs\":9,\"waterTemp_C\":21.5}]},"
                + "{\"date\":\"" + today.plusDays(1).toString("yyyy-MM-dd") + "\",\"hourly\":[{\"time\":0,\"swellHeight_m\":2.5,\"swellDir\":200,\"swellPeriod_secs\":11.5,\"waterTemp_C\":19}]}],"
                + "\"nearest_area\":[{\"latitude\":35.6,\"longitude\":139.8}]}}";
    }

    @Test
    public void marineCardShowsTheSwellByDayAndKeepsItForTheNextOpen() throws Exception {
        Host.put(web, "wave-api.example/marine-cache", marine("1.2"));
        // Built through a controller so the first screen can be destroyed before the second one
        // opens.
        ActivityController<ObservatoryDetailActivity> first = Robolectric.buildActivity(ObservatoryDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ObservatoryDetailActivity.class).putExtra("observatory_id", 1)).setup();
        Host.until(() -> point(first.get()).Cards.containsKey("marine"));
        View marine = card(first.get(), "marine");
        // Heights are drawn in cm (1.2 m as 120, 1.4 m as 140) and periods with one decimal (9 as
        // 9.0); both water temperatures, 21 and 21.5, are drawn as 21.
        View canvas = marine.findViewById(R.id.marineCanvas);
        Host.until(() -> text(marine, R.id.textViewExhibitors).matches("出展：World Weather Online（取得時刻 \\d\\d:\\d\\d）"));
        // 波高(cm)、周期(秒)、水温(℃)
        assertTrue(drawn(canvas), drawn(canvas).contains("|21|21|") && drawn(canvas).contains("|120|8.5|140|9.0|"));
        select(marine, 1);
        // Tomorrow's single slot shows 2.5 m as 250, a period of 11.5 and water at 19.
        assertTrue(drawn(canvas).contains("|19|") && drawn(canvas).contains("|250|11.5|"));

        menu(first.get(), "marine", R.id.action_help);
        assertEquals("https://firebasestorage.googleapis.com/v0/b/help-storage.example/o/help%2F2.0.3%2Fcard_marine.html?alt=media", helpUrl());
        // The first screen is destroyed before the file is deleted, so the second screen can only
        // show what was stored.
        first.pause().stop().destroy();

        // 次に開いたときは取りに行かず、保存したものを出す("." 付き)
        new File(web, "wave-api.example/marine-cache").delete();
        Activity second = openTokyo();
        View again = card(second, "marine");
        Host.until(() -> text(again, R.id.textViewExhibitors).endsWith("）."));
        assertTrue(drawn(again.findViewById(R.id.marineCanvas)).contains("|120|8.5|140|9.0|"));

        // 更新は取りに行く
        Host.put(web, "wave-api.example/marine-cache", marine("1.3"));
        menu(second, "marine", R.id.action_refresh);
        // 1.3 m drawn as 130 shows that the refresh fetched the new body.
        Host.until(() -> drawn(again.findViewById(R.id.marineCanvas)).contains("|130|8.5|"));
    }
}
