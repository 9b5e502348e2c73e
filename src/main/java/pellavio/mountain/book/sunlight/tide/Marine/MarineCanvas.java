/*
 * Draws one day of a marine forecast as a custom view: a swell wave with height and period labels
 * at the top, swell direction arrows below it, a filled water temperature graph in the lowest
 * band, then an hour axis and a current-time marker. setData stores days keyed by millisecond
 * instant and calls setDate, which picks the day's item to show. setMessage and setSmokeMessage
 * each clear the other: a plain message replaces the chart, while a smoke message veils it. onDraw
 * clips the canvas to each band before calling that band's draw method, which reads its area back
 * from getClipBounds, and every step shares one Paint.
 */
package pellavio.mountain.book.sunlight.tide.Marine;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.joda.time.DateTime;

import pellavio.mountain.book.sunlight.tide.R;
import pellavio.mountain.book.sunlight.tide.Util.Utils;

import sunlight.book.mountain.common.Utils.DrawUtils;
import sunlight.book.mountain.common.Weather.DailyItem;
import sunlight.book.mountain.common.Weather.HourlyItem;

public class MarineCanvas extends View {
    /**
     * Shared by every draw step; each step sets the style, color, width and text size it needs,
     * and onDraw resets it after the grid.
     */
    private Paint _paint = new Paint();
    private DateTime _date;
    /**
     * Days keyed by the millisecond instant that setDate looks up with _date.getMillis();
     * drawWaterTemp also scans all of them to fix the temperature scale.
     */
    private HashMap<Long, DailyItem> _map;

    /**
     * Plain message that, when set, replaces the whole chart; setSmokeMessage clears it.
     */
    String _msg;
    /**
     * Message drawn over the finished chart on a translucent white layer; setMessage clears it.
     */
    String _smokeMsg;
    private DailyItem _dailyItem;
    /**
     * Text line height (descent minus ascent), used to reserve the bottom row for hour labels and
     * to offset labels from points.
     */
    float _fontHei;

    int _textColor;
    int _tempFillColor;
    int _tempLineColor;

    public MarineCanvas(Context context) {
        super(context);
        init(context);
    }

    public MarineCanvas(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MarineCanvas(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Measures the line height at the card text size once, so layout offsets stay the same
        // across draws.
        _paint.setTextSize(getResources().getDimension(R.dimen.card_weather_text_size));
        Paint.FontMetrics fm = _paint.getFontMetrics();
        _fontHei = fm.descent - fm.ascent;

        _textColor = Utils.getColor(context, android.R.attr.colorForeground);

        _tempFillColor = ContextCompat.getColor(context, R.color.weather_temp_fill);
        _tempLineColor = ContextCompat.getColor(context, R.color.weather_temp_line);
    }

    public void setData(HashMap<Long, DailyItem> map, DateTime date) {
        this._map = map;

        // The map must be stored first, because setDate reads _map to find the day's item.
        setDate(date);
    }

    /**
     * Copies the date and resolves _dailyItem from _map by exact millis; a day missing from the
     * map gets a new empty DailyItem, so onDraw shows the no-information text, and a null date or
     * a null map leaves _dailyItem null.
     */
    public void setDate(DateTime dateTime) {
        if (dateTime == null) {
            this._date = null;
            this._dailyItem = null;
            return;
        }
        this._date = new DateTime(dateTime);
        if (_map != null) {
            _dailyItem = _map.get(_date.getMillis());
            if (_dailyItem == null) {
                _dailyItem = new DailyItem(_date.getMillis());
            }
        } else {
            this._map = null;
            this._dailyItem = null;
        }
    }

    public void setMessage(String message) {
        this._smokeMsg = null;
        this._msg = message;
    }

    public void setSmokeMessage(String message) {
        this._msg = null;
        this._smokeMsg = message;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Skips drawing in the layout editor preview.
        if (isInEditMode()) {
            return;
        }

        // Full view bounds here; later steps narrow the clip for each band.
        Rect rec = canvas.getClipBounds();

        int w = rec.width();
        int h = rec.height();

        _paint.setColor(Color.BLACK);
        // Text size is set again every frame because the paint reset after the grid in the
        // previous frame clears it.
        _paint.setTextSize(getResources().getDimension(R.dimen.card_weather_text_size));

        // Checks run in a fixed order: message, then missing date (data error text), then a day
        // with no hours, then getTargetHour returning null; each draws centered text and stops.
        if (_msg != null) {
            DrawUtils.text(canvas, _msg, Paint.Align.CENTER, rec.width() / 2, rec.height() / 2, _paint);
            return;
        }

        if (_date == null) {
            DrawUtils.text(canvas, "データ取得エラー", Paint.Align.CENTER, rec.width() / 2, rec.height() / 2, _paint);
            return;
        }

        if (_dailyItem == null || _dailyItem.hourly.size() == 0) {
            DrawUtils.text(canvas, "情報はありません", Paint.Align.CENTER, rec.width() / 2, rec.height() / 2, _paint);
            return;
        }

        if (_dailyItem.getTargetHour(_date.getMillis()) == null) {
            DrawUtils.text(canvas, "情報はありません", Paint.Align.CENTER, rec.width() / 2, rec.height() / 2, _paint);
            return;
        }

        // The bottom font-height row is kept for the hour axis; with h = 300 and a 30 px line,
        // baseY is 270 and the bands are swell 0–162, direction 162–189 and water temperature
        // 189–270.
        float baseY = h - _fontHei;
        // Pixels per hour; a 480 px wide view gives 20 px per hour.
        float hourDely = canvas.getClipBounds().width() / 24.0f;

        _paint.setStyle(Paint.Style.STROKE);
        _paint.setStrokeWidth(2);
        _paint.setPathEffect(new DashPathEffect(new float[]{10, 10}, 0));
        _paint.setColor(Color.LTGRAY);

        Path path = new Path();

        // Dashed guide lines at every third hour from 0 to 21.
        for (int i = 0; i < 24; i += 3) {
            path.reset();

            float x = i * hourDely;

            path.moveTo(x, canvas.getClipBounds().top);
            path.lineTo(x, canvas.getClipBounds().bottom);

            canvas.drawPath(path, _paint);
        }

        // Clears the dash effect so it does not carry into the bands, but this also clears text
        // size, so each draw method sets its own.
        _paint.reset();

        // 水温
        {
            float rateStart = 0.7f;
            float clipTop = baseY * rateStart;
            float clipBot = baseY;

            // Each band saves the canvas, clips to its rectangle and restores, so the draw method
            // sees only its band through getClipBounds and the next band starts unclipped.
            canvas.save();
            canvas.clipRect(new RectF(0, clipTop, w, clipBot));
            drawWaterTemp(canvas);
            canvas.restore();
        }

        // 波向
        {
            float rateStart = 0.6f;
            float clipTop = baseY * rateStart;
            float clipBot = baseY * 0.7f;

            canvas.save();
            canvas.clipRect(new RectF(0, clipTop, w, clipBot));
            drawDire(canvas);
            canvas.restore();
        }

        // 波
        {
            float clipTop = 0f;
            float clipBot = baseY * 0.6f;

            canvas.save();
            canvas.clipRect(new RectF(0, clipTop, w, clipBot));
            drawSwell(canvas);
            canvas.restore();
        }

        {
            // Axis and current-time marker are drawn after the last restore, so they span the full
            // view height.
            drawTimeLine(canvas);

            drawTimeMemory(canvas);

            // The smoke message covers the drawn chart with a mostly opaque white rectangle and
            // writes the text on top.
            if (_smokeMsg != null) {
                _paint.setStyle(Paint.Style.FILL);
                _paint.setColor(Color.parseColor("#DDFFFFFF"));

                canvas.drawRect(canvas.getClipBounds(), _paint);

                _paint.setColor(Color.BLACK);
                DrawUtils.text(canvas, _smokeMsg, Paint.Align.CENTER, rec.width() / 2, rec.height() / 2, _paint);
            }
        }
    }

    /**
     * Draws the hour axis along the reserved bottom row: a baseline one font height above the
     * bottom, a tick at each of the 25 hour marks, longer ticks with two-digit labels at every
     * third hour, and no label at hours 0 and 24 so text is not cut at the edges.
     */
    private void drawTimeMemory(Canvas canvas) {
        Rect rec = canvas.getClipBounds();

        float hourDely = rec.width() / 24f;

        {
            _paint.setTextSize(getResources().getDimension(R.dimen.card_weather_text_size));
            _paint.setColor(Color.parseColor("#0277BD"));
            _paint.setStrokeWidth(4);

            canvas.drawLine(0, rec.bottom - _fontHei, hourDely * 24, rec.bottom - _fontHei, _paint);

            for (int i = 0; i <= 24; i++) {
                float x = i * hourDely;
                if (i % 3 == 0) {
                    _paint.setStrokeWidth(3);
                    canvas.drawLine(x, rec.bottom - _fontHei, x, rec.bottom - _fontHei * 0.5f, _paint);

                    if (i != 0 && i != 24) {
                        _paint.setStrokeWidth(1);
                        DrawUtils.text(canvas, String.format("%02d", i), Paint.Align.CENTER, x, rec.bottom - _fontHei * 1.0f / 3, _paint);
                    }
                } else {
                    _paint.setStrokeWidth(2);
                    canvas.drawLine(x, rec.bottom - _fontHei, x, rec.bottom - _fontHei * 0.75f, _paint);
                }
            }
        }
    }

    /**
     * Draws a vertical marker at the current local time, only while now lies between _date and one
     * day later, both ends included; x comes from now's hour and minute, so 14:30 at 20 px per
     * hour lands at 290 px.
     */
    private void drawTimeLine(Canvas canvas) {
        if (_date == null) return;

        Rect rec = canvas.getClipBounds();

        float hourDely = rec.width() / 24f;

        // 時刻線
        {
            DateTime end = new DateTime(_date).plusDays(1);
            DateTime now = DateTime.now();

            if (_date.getMillis() <= now.getMillis() && now.getMillis() <= end.getMillis()) {
                _paint.setColor(Color.parseColor("#FF7043"));
                _paint.setStrokeWidth(6);

                float x = hourDely * (now.getHourOfDay() + now.getMinuteOfHour() / 60.0f);
                canvas.drawLine(x, rec.top, x, rec.bottom - _fontHei, _paint);
            }
        }
    }

    /**
     * Plots water temperature inside the clipped bottom band: a filled area under the line through
     * each hour's midpoint, the line itself, then the truncated integer value above each point.
     */
    private void drawWaterTemp(Canvas canvas) {
        _paint.setTextSize(getResources().getDimension(R.dimen.card_weather_text_size));
        Rect rec = canvas.getClipBounds();

        float hourDely = rec.width() / 24f;

        _paint.setColor(Color.LTGRAY);

        DrawUtils.text(canvas, "水温(℃)", Paint.Align.LEFT, 0, rec.bottom - _fontHei, _paint);

        // Min and max span every day in _map, not just the shown day, so the scale stays the same
        // when the date changes; every hourly waterTemp must be non-null because it is unboxed
        // here.
        float min = Float.MAX_VALUE;
        float max = -Float.MAX_VALUE;

        for (DailyItem value : _map.values()) {
            for (HourlyItem hr : value.hourly.values()) {
                min = Math.min(min, hr.waterTemp);
                max = Math.max(max, hr.waterTemp);
            }
        }

        // Lowers the floor by 2 degrees so the coldest point sits above the band bottom.
        min -= 2;

        float y = _fontHei;
        // One font height is left above the plot for the value labels; with temperatures 18–22
        // (min becomes 16) and hei 51, dely = 51 / 7 ≈ 7.3 px per degree, and 22 °C lands about 44
        // px above the bottom.
        float hei = rec.height() - y;
        float dely = hei / (max - min + 1);

        List<PointF> pointFS = new ArrayList<>();

        {
            for (HourlyItem hr : _dailyItem.getHouries()) {
                // The point sits at the middle of the item's time span: hour 3 with timeRange 3
                // gives 4.5 hours, which is 90 px at 20 px per hour.
                float x = (hr.getDateTime().getHourOfDay() + hr.timeRange / 2f) * hourDely;

                float waterTemp = rec.bottom - ((hr.waterTemp - min) * dely);

                pointFS.add(new PointF(x, waterTemp));
            }
        }

        {
            Path path = new Path();

            for (PointF pointF : pointFS) {
                if (path.isEmpty()) {
                    path.moveTo(pointF.x, pointF.y);
                } else {
                    path.lineTo(pointF.x, pointF.y);
                }
            }

            // Drops to the band bottom under the last and then the first point; filling closes the
            // shape back to the start.
            PointF last = pointFS.get(pointFS.size() - 1);
            path.lineTo(last.x, rec.bottom);

            path.lineTo(pointFS.get(0).x, rec.bottom);

            _paint.setStyle(Paint.Style.FILL);
            _paint.setColor(_tempFillColor);
            canvas.drawPath(path, _paint);
        }
        {
            Path path = new Path();

            for (PointF pointF : pointFS) {
                if (path.isEmpty()) {
                    path.moveTo(pointF.x, pointF.y);
                } else {
                    path.lineTo(pointF.x, pointF.y);
                }
            }

            _paint.setStyle(Paint.Style.STROKE);
            _paint.setStrokeWidth(6);
            _paint.setColor(_tempLineColor);
            canvas.drawPath(path, _paint);
        }
        {
            _paint.setStyle(Paint.Style.FILL);
            _paint.setStrokeWidth(1);

            // Indexes match pointFS because both lists come from getHouries() in the same order.
            List<HourlyItem> houries = _dailyItem.getHouries();

            for (int i = 0; i < pointFS.size(); i++) {
                HourlyItem hr = houries.get(i);

                _paint.setStrokeWidth(1);
                _paint.setColor(_tempLineColor);

                PointF pt = pointFS.get(i);
                // intValue truncates, so 21.8 is shown as 21.
                DrawUtils.text(canvas, "" + hr.waterTemp.intValue(), Paint.Align.CENTER, pt.x, pt.y - _fontHei / 2.0f, _paint);
            }
        }
    }

    /**
     * Draws one arrow per hour item, centered vertically in the direction band at the item's
     * midpoint x and rotated by swellDir degrees about its center.
     */
    private void drawDire(Canvas canvas) {

        Rect rec = canvas.getClipBounds();

        float hourDely = rec.width() / 24f;

        RectF range = new RectF(0f, canvas.getClipBounds().top, hourDely * 3, rec.bottom);
        float scale = 0.8f;

        // Arrow size fits a three-hour cell: at 20 px per hour and a 27 px band, the cell is 60 ×
        // 27 and the radius is 27 × 0.8 / 2 = 10.8 px.
        float radius = Math.min(range.width(), range.height()) * scale / 2;

        for (HourlyItem hr : _dailyItem.getHouries()) {
            float x = (hr.getDateTime().getHourOfDay() + hr.timeRange / 2f) * hourDely;
            float y = range.centerY();

            {
                canvas.save();
                canvas.rotate(hr.swellDir, x, y);
                canvas.scale(1, 1, x, y);

                // Arrowhead with its tip at y + radius, so at an angle of 0 it points down and
                // positive angles turn it clockwise; the notch at y - radius / 2 forms the tail.
                Path path = new Path();
                path.moveTo(x, y + radius);
                path.lineTo(x - radius / 2, y - radius);
                path.lineTo(x, y - radius / 2);
                path.lineTo(x + radius / 2, y - radius);
                path.lineTo(x, y + radius);

                // Filled in dark gray, then outlined in gray with the same path.
                _paint.setStyle(Paint.Style.FILL);
                _paint.setStrokeCap(Paint.Cap.SQUARE);
                _paint.setStrokeWidth(3);
                _paint.setColor(Color.DKGRAY);
                canvas.drawPath(path, _paint);

                _paint.setStyle(Paint.Style.STROKE);
                _paint.setColor(Color.GRAY);
                canvas.drawPath(path, _paint);

                canvas.restore();
            }

            {
                _paint.setTextSize(getResources().getDimension(R.dimen.card_weather_text_size_wind));
                Paint.FontMetrics fm = _paint.getFontMetrics();
                float hei = fm.descent - fm.ascent;

                _paint.setStrokeWidth(1);
                _paint.setStyle(Paint.Style.FILL);
                _paint.setColor(_textColor);
            }
        }
    }

    /**
     * Draws the swell band: a center line, a wave between each pair of consecutive items whose
     * amplitude follows height and whose density follows period, and the height in cm below and
     * the period above each item's midpoint.
     */
    private void drawSwell(Canvas canvas) {
        _paint.setTextSize(getResources().getDimension(R.dimen.card_weather_text_size));
        Rect rec = canvas.getClipBounds();
        float hourDely = rec.width() / 24f;

        {
            _paint.setStyle(Paint.Style.FILL);
            _paint.setStrokeWidth(4);
            _paint.setColor(Color.LTGRAY);
            canvas.drawLine(rec.left, rec.centerY(), rec.right, rec.centerY(), _paint);
        }

        DrawUtils.text(canvas, "周期(秒)", Paint.Align.LEFT, 0, rec.top + _fontHei * 1.5f, _paint);
        DrawUtils.text(canvas, "波高(cm)", Paint.Align.LEFT, 0, rec.bottom - _fontHei * 1.5f, _paint);

        _paint.setStrokeWidth(8);
        _paint.setColor(Color.parseColor("#1976D2"));


        List<HourlyItem> houries = _dailyItem.getHouries();

        // The wave starts on the center line at 1.5 hours, the same offset from its hour at which
        // each interpolated segment begins.
        float prevX = hourDely * 1.5f;
        float prevY = rec.centerY();

        // Phase in degrees, kept across pairs so the wave joins smoothly from one item to the
        // next.
        int sum = 0;

        for (int i = 0; i < houries.size() - 1; i++) {
            HourlyItem hr0 = houries.get(i);
            HourlyItem hr1 = houries.get(i + 1);

            int hour = hr0.getDateTime().getHourOfDay();

            // 36 steps per pair, interpolating height and period linearly from hr0 toward hr1 by j
            // / 180.
            for (int j = 0; j < 180; j += 5) {
                float base = hr0.swellHeight + (hr1.swellHeight - hr0.swellHeight) * (j / 180f);

                // Amplitude in pixels grows linearly with height: a centerY of 81 and a height of
                // 1.0 m give 81 × 100 / 2 / 351 ≈ 11.5 px.
                float ko = rec.centerY() * base * 100 / 2 / 351;

                float period = hr0.swellPeriod + (hr1.swellPeriod - hr0.swellPeriod) * (j / 180f);

                // The phase step is 10 degrees for periods of 5 s or more and larger for shorter
                // ones (3 s gives 30), so short periods draw tighter waves; the compound
                // assignment truncates the sum to int.
                sum += Math.max(1f, 6f - Math.min(period, 6f)) * 10f;

                // x advances j / 60 hours from hour + 1.5, so one pair spans almost three hours.
                float x = (hour + 3 / 2f) * hourDely + j / 60f * hourDely;
                float y = (float) (Math.sin(Math.toRadians(sum)) * ko) + rec.centerY();

                canvas.drawLine(prevX, prevY, x, y, _paint);

                prevX = x;
                prevY = y;
            }

            // Height is shown in whole cm (1.23 m gives 123) and period with one decimal; the loop
            // labels every item except the last.
            DrawUtils.text(canvas, String.format("%d", (int) (hr0.swellHeight * 100)), Paint.Align.CENTER, (hr0.getDateTime().getHourOfDay() + hr0.timeRange / 2f) * hourDely, rec.bottom - _fontHei / 2, _paint);
            DrawUtils.text(canvas, String.format("%3.1f", hr0.swellPeriod), Paint.Align.CENTER, (hr0.getDateTime().getHourOfDay() + hr0.timeRange / 2f) * hourDely, rec.top + _fontHei / 2, _paint);
        }
        {
            // The last item has no following pair, so it is labeled here; this also covers a day
            // with a single item.
            HourlyItem hr = houries.get(houries.size() - 1);
            DrawUtils.text(canvas, String.format("%d", (int) (hr.swellHeight * 100)), Paint.Align.CENTER, (hr.getDateTime().getHourOfDay() + hr.timeRange / 2f) * hourDely, rec.bottom - _fontHei / 2, _paint);
            DrawUtils.text(canvas, String.format("%3.1f", hr.swellPeriod), Paint.Align.CENTER, (hr.getDateTime().getHourOfDay() + hr.timeRange / 2f) * hourDely, rec.top + _fontHei / 2, _paint);
        }
    }
}
