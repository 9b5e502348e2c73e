/*
 * Draws a one-day tide chart for an observatory as a custom Android view, in layers painted one
 * over another: night and dusk shading from sun times, an hour scale, average-level and level grid
 * lines, an optional pressure-adjusted curve, the astronomical tide curve, callouts for high and
 * low tides, the current time and a shared info time, and sun and moon rise-to-set bars.
 * init(Observatory, Calendar, int, View) must run before content is drawn, because it caches the
 * TideInfo whose levels and tides feed most draw steps. onDraw recomputes the two drawing
 * rectangles on every frame before running the steps in a fixed order. The mode from
 * CardTide.getMode() picks times (1), levels (2) or both (3) for labels, grid lines and callouts.
 */
package pellavio.mountain.book.sunlight.tide.Tide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import org.joda.time.DateTime;

import pellavio.mountain.book.sunlight.tide.Astro.Com;
import pellavio.mountain.book.sunlight.tide.Astro.Moon;
import pellavio.mountain.book.sunlight.tide.Astro.Sun;
import pellavio.mountain.book.sunlight.tide.Card.CardBase;
import pellavio.mountain.book.sunlight.tide.Card.CardTide;
import pellavio.mountain.book.sunlight.tide.Observatory;
import pellavio.mountain.book.sunlight.tide.R;
import pellavio.mountain.book.sunlight.tide.Util.Utils;

import sunlight.book.mountain.common.Utils.DrawUtils;
import sunlight.book.mountain.common.Weather.DailyItem;
import sunlight.book.mountain.common.Weather.HourlyItem;

public class TideView extends View {
    int _backColor;
    int _textColor;
    int _textHighColor;
    int _lineHighColor;
    int _lineTimeColor;

    int _duskColor;
    int _nightColor;

    private Calendar _calendar;
    /**
     * Number of equal steps the day is split into; the curve has one sample per step, so levels
     * needs at least _calday+1 entries (index 0 through _calday).
     */
    private int _calday;
    private Observatory _observatory;

    /**
     * Set in onDraw: _graphArea is the whole plotting band below the title and above the hour
     * labels; _tideArea is the same width, inset top and bottom so callouts at the highest and
     * lowest levels still fit inside the band.
     */
    RectF _graphArea;
    RectF _tideArea;
    Paint _paint = new Paint();
    /**
     * Tide data for _calendar with _calday steps, fetched only in init(Observatory, ...), so a new
     * date needs a new init call.
     */
    TideInfo _tideInfo;
    private float _textSize;
    private DailyItem _pressure = null;

    public boolean showNight = true;
    public boolean showAvgLevel = true;
    public boolean showTideLine = true;
    public boolean showTidePolygon = false;
    public boolean showSun = true;
    public boolean showMoon = true;
    public boolean showMemoryTide = true;
    public boolean showMemoryTime = true;
    public boolean showTimeline = true;
    public boolean showTideTime = true;

    /**
     * Height of the strip under the graph used for hour ticks and labels; reserved only when
     * showMemoryTime is set.
     */
    float _memoryTimeHei;
    /**
     * When set, onDrawHighMemory halves the spacing of its level grid.
     */
    boolean _maximum = false;

    /**
     * Spacing of the dashed level lines; zero or negative (the default -1) means use the spacing
     * of the level labels.
     */
    int _highMemoryOffset = -1;

    /**
     * Static, so every TideView shares it; each view shows a callout for it only when it falls
     * within one day of that view's date.
     */
    static public Calendar _infoTime;
    /**
     * Separate view moved horizontally to the current time and pulsed by onDrawNowLine; it must be
     * supplied through init before onDraw draws content.
     */
    private View _timeline;

    /**
     * Callout kinds for drawBoxText: PAST and TIDE share grey colours, NOW is blue and INFO is
     * orange.
     */
    private static final int KIND_PAST=1;
    private static final int KIND_TIDE=2;
    private static final int KIND_NOW=3;
    private static final int KIND_INFO=4;


    /**
     * Every constructor loads the theme and resource colours through init(Context); the
     * observatory and date are supplied later through init(Observatory, ...).
     */
    public TideView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TideView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public TideView(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        _backColor = CardBase.getBackground(context);
        _textColor = Utils.getColor(context, android.R.attr.colorForeground);

        _textHighColor = ContextCompat.getColor(context, R.color.tide_high_text);
        _lineHighColor = ContextCompat.getColor(context, R.color.tide_high_line);
        _lineTimeColor = ContextCompat.getColor(context, R.color.tide_time_line);

        _duskColor = ContextCompat.getColor(context, R.color.tide_dusk);
        _nightColor = ContextCompat.getColor(context, R.color.tide_night);
    }

    /**
     * Stores the chart inputs and fetches the day's TideInfo; until this runs, onDraw paints only
     * the background because _observatory and _calendar are still null.
     */
    public void init(Observatory observatory, Calendar calendar, int calday, View timeline) {
        _observatory = observatory;
        _calendar = calendar;
        _calday = calday;
        _timeline = timeline;

        _textSize = getResources().getDimension(R.dimen.card_tide_text_size);

        _memoryTimeHei = getContext().getResources().getDimension(R.dimen.card_tide_memory_height);
        _tideInfo = _observatory.getTideInfo(calendar, _calday);
    }

    /**
     * A non-null pressure makes onDraw add the pressure-adjusted curve; setting null removes it on
     * the next draw.
     */
    public void setPressure(DailyItem pressure) {
        _pressure = pressure;
    }
    public void setMaximum(boolean max) {
        _maximum = max;
    }


    /**
     * Sets the spacing of dashed level lines, in the same units as tide levels; zero or less falls
     * back to the label spacing.
     */
    public void setHighMemory(int i) {
        _highMemoryOffset = i;
    }
 
    /**
     * Computes and, given a canvas, draws a callout whose tail points at (x, y); isUp puts the box
     * below the point so the tail points up, otherwise the box sits above. Each newline starts a
     * row, the box is as wide as the widest row plus 10 px each side, and it begins 60 px from the
     * point. A null canvas returns only the rectangle, which onDraw uses to size margins. kind
     * picks fill and outline colours; a kind outside the four constants leaves the Paint's default
     * colour.
     */
    RectF drawBoxText(Canvas canvas, String text, float x, float y, boolean isUp, int kind, Paint paint) {
        String[] splits = text.split("\n");
        float maxWid = Float.MIN_VALUE;
        for (String s : splits) {
            maxWid = Math.max(maxWid,paint.measureText(s));
        }
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // Row height comes from ascent to descent; fontbase is the midpoint between top and
        // bottom, a negative offset from the baseline for a normal font.
        float hei = metrics.descent - metrics.ascent;
        float fontbase = metrics.top + ((metrics.bottom - metrics.top) / 2f);
        // Example with two rows, hei 40 and fontbase -12, isUp: top is y-12-10+60 = y+38 and
        // bottom is y+12+10+60+40 = y+122, so the box spans 84 px starting 38 px below the anchor.
        RectF reg =new RectF(
                x-maxWid/2-10,
                y+fontbase-10+(isUp ? 60f : -60f-((splits.length-1)*hei)),
                x+maxWid/2+10,
                y-fontbase+10+(isUp ? (60f+(splits.length-1)*hei) : -60f));

        if (canvas==null) {
            return reg;
        }

        // 「ふきだし」の外枠を構成する点配列を計算
        Path path = new Path();
        // The tail leaves the edge nearest the anchor at 2/5 and 3/5 of the box width and meets at
        // (x, y); fill and outline both use this one path.
        if (isUp) {
            path.moveTo(reg.left, reg.bottom);
            path.lineTo(reg.left,reg.top);
            path.lineTo(reg.left+(reg.width()*2/5),reg.top);
            path.lineTo(x, y);
            path.lineTo(reg.left+(reg.width()*3/5),reg.top);
            path.lineTo(reg.right,reg.top);
            path.lineTo(reg.right,reg.bottom);
            path.lineTo(reg.left,reg.bottom);
        } else {
            path.moveTo(reg.left,reg.top);
            path.lineTo(reg.left,reg.bottom);
            path.lineTo(reg.left+(reg.width()*2/5),reg.bottom);
            path.lineTo(x, y);
            path.lineTo(reg.left+(reg.width()*3/5),reg.bottom);
            path.lineTo(reg.right,reg.bottom);
            path.lineTo(reg.right,reg.top);
            path.lineTo(reg.left,reg.top);
        }

        // ふきだしの内容部分の描画
        Paint area = new Paint();
        area.setAntiAlias(true);
        area.setStyle(Paint.Style.FILL);
        switch(kind) {
            case KIND_PAST:
                area.setColor(Color.parseColor("#E0E0E0"));
                break;
            case KIND_TIDE:
                area.setColor(Color.parseColor("#E0E0E0"));
                break;
            case KIND_NOW:
                area.setColor(Color.parseColor("#81D4FA"));
                break;
            case KIND_INFO:
                area.setColor(Color.parseColor("#FF8A65"));
                break;
        }
        canvas.drawPath(path,area);

        // ふきだしの外枠の描画
        area.setStyle(Paint.Style.STROKE);
        area.setStrokeWidth(4);
        // The outline is stroked over the fill with a darker shade of the same kind.
        switch(kind) {
            case KIND_PAST:
                area.setColor(Color.parseColor("#BDBDBD"));
                break;
            case KIND_TIDE:
                area.setColor(Color.parseColor("#BDBDBD"));
                break;
            case KIND_NOW:
                area.setColor(Color.parseColor("#29B6F6"));
                break;
            case KIND_INFO:
                area.setColor(Color.parseColor("#FF7043"));
                break;
        }
        canvas.drawPath(path,area);

        // テキストの描画
        for (int ii=0; ii< splits.length; ii++) {
            // Rows are placed from 60 px off the anchor, one row height apart; for a box above the
            // point, the last row is nearest the anchor.
            DrawUtils.text(canvas, splits[ii], Paint.Align.CENTER, x, y + (isUp ? 60f+ii*hei : -60f-(splits.length-ii-1)*hei), paint);
        }
        return reg;
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Calendar dateCurrent = Calendar.getInstance(TimeZone.getTimeZone("Asia/Tokyo"));

        Rect rect = canvas.getClipBounds();
        int width = getWidth();
        // Height comes from the clip bounds, while width comes from the view itself.
        int height = rect.height();
        float elementTop = getResources().getDimension(R.dimen.card_tide_title_height);
        canvas.drawColor(_backColor);
        _paint.setTextSize(_textSize);


        // shiosai面積の決定
        RectF sze = drawBoxText(null,"0\n0",0,0,true,0,_paint);
        _graphArea = new RectF(
                0,
                elementTop,
                width,
                height- (showMemoryTime ? _memoryTimeHei : 0)
        );

        // 潮位遊び面積の決定
        _tideArea = new RectF(
                0,
                elementTop+ (showMoon ? _textSize :0) +sze.height(),
                width,
                _graphArea.bottom-sze.height()
        );

        // 集中描画
        _paint.setAntiAlias(true);
        _paint.setColor(Color.TRANSPARENT);
        canvas.drawRect(canvas.getClipBounds(), _paint);

        // Order is layering: shading first, then scales and grid, curves, tide callouts, the now
        // callout, the info callout and the sun and moon labels on top.
        if (_observatory != null && _calendar != null) {
            onDrawNight(canvas, _paint);
            onDrawTimeMemory(canvas, _paint);
            onDrawHighMemory(canvas, _paint);
            if (_pressure != null) onDrawWeatherTideLine(canvas, _paint);
            onDrawAstroTideLine(canvas, _paint);
            onDrawTideBox(canvas, _paint);
            onDrawNowLine(canvas, _paint);
            onDrawInfoBox(canvas, _paint);
            onDrawSunMoon(canvas, _paint);
        }
    }

    /**
     * Maps sun event hours (0–24) linearly across the graph width; with a width of 960 and sunrise
     * at 6.0, night covers x 0 to 240.
     */
    private void onDrawNight(Canvas canvas, Paint paint) {
        Sun sun = new Sun(_calendar, _observatory.pos);

        paint.setColor(_nightColor);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawRect(_graphArea.left, _graphArea.top, _graphArea.left + (float) (_graphArea.width() * sun.getSunrise() / 24), _graphArea.bottom, paint);
        canvas.drawRect(_graphArea.left + (float) (_graphArea.width() * sun.getSunset() / 24), _graphArea.top, _graphArea.right, _graphArea.bottom, paint);

        // Dusk bands are painted after night because the dawn-to-sunrise band lies inside the
        // morning night rectangle and must cover it.
        paint.setColor(_duskColor);
        canvas.drawRect(_graphArea.left + (float) (_graphArea.width() * sun.getDawn() / 24), _graphArea.top, _graphArea.left + (float) (_graphArea.width() * sun.getSunrise() / 24), _graphArea.bottom, paint);
        canvas.drawRect(_graphArea.left + (float) (_graphArea.width() * sun.getSunset() / 24), _graphArea.top, _graphArea.left + (float) (_graphArea.width() * sun.getDusk() / 24), _graphArea.bottom, paint);
    }

    private void onDrawTimeMemory(Canvas canvas, Paint paint) {
        // Dashed three-hourly guides appear only in the modes that show times, at hours 3 through
        // 21, leaving both edges to the frame.
        if (CardTide.getMode() == 1 || CardTide.getMode() == 3) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setPathEffect(new DashPathEffect(new float[]{10, 10}, 0));
            paint.setColor(_lineTimeColor);
            Path path = new Path();
            float onetime = _graphArea.width() / 24f;
            for (int ii = 3; ii < 24; ii += 3) {
                float xx = ii * onetime;
                path.reset();
                path.moveTo(xx, _graphArea.top);
                path.lineTo(xx, _graphArea.bottom);
                canvas.drawPath(path, paint);
            }
        }

        // reset clears the dash effect and stroke style so the frame and ticks below are solid.
        paint.reset();
        paint.setColor(Color.parseColor("#0277BD"));
        paint.setStrokeWidth(4);
        canvas.drawLine(0,_graphArea.top, 0, _graphArea.bottom, paint);
        canvas.drawLine(_graphArea.right, _graphArea.top, _graphArea.right, _graphArea.bottom, paint);
        canvas.drawLine(0,_graphArea.bottom, _graphArea.width(), _graphArea.bottom ,paint);
        paint.setTextSize(_textSize);
        paint.setStyle(Paint.Style.FILL);

        float onetime = _graphArea.width() / 24f;
        // Runs from 0 to 24 inclusive so the right edge gets a tick; every third hour gets a long
        // tick (half the strip) and a two-digit label, with 24 shown as 00, while other hours get
        // a quarter-length tick.
        for (int ii = 0; ii <= 24; ii++) {
            float xx = ii * onetime;
            if (ii % 3 == 0) {
                paint.setStrokeWidth(3);
                canvas.drawLine(xx, _graphArea.bottom, xx, _graphArea.bottom + _memoryTimeHei / 2, paint);
                paint.setStrokeWidth(1);
                DrawUtils.text(canvas, String.format("%02d", (ii != 24 ? ii : 0)), Paint.Align.CENTER, xx, _graphArea.bottom + _memoryTimeHei * 2 / 3, paint);
            } else {
                paint.setStrokeWidth(2);
                canvas.drawLine(xx, _graphArea.bottom, xx, _graphArea.bottom + _memoryTimeHei / 4, paint);
            }
        }

    }

    private void onDrawHighMemory(Canvas canvas, Paint paint) {
        // Needs the average-level flag and at least one harmonic constant, and only runs in the
        // modes that show levels.
        if (!showAvgLevel || _observatory.constants.size() <= 0 ) return;
        if (!(CardTide.getMode() == 2 || CardTide.getMode() == 3)) return;

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2);
        paint.setColor(_lineHighColor);

        // 平均水面の描画
        float high = TideViewAdapter.toY(_tideArea, _observatory, _observatory.level);
        canvas.drawLine(_tideArea.left, high, _tideArea.right, high, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(_textSize);
        paint.setColor(_textHighColor);
        DrawUtils.text(canvas, "Avg", Paint.Align.RIGHT, _tideArea.right-12, high, paint);

        canvas.save();

        // Clipping keeps grid lines and labels that map outside the band from being drawn; restore
        // at the end removes the clip.
        canvas.clipRect(_graphArea);


        // Label spacing grows with the observatory's range: up to 50 gives 20, up to 100 gives 50,
        // up to 300 gives 100, otherwise 300. For example, a range of 180 gives 100, or 50 when
        // _maximum is set.
        double dd = _observatory.getMaximumWaterSurface() - _observatory.getMinimumWaterSurface();
        int delta;
        if (dd <= 50)  delta = 20;
        else if (dd <= 100)  delta = 50;
        else if (dd<=300)  delta = 100;
        else delta = 300;
        if (_maximum) {
            delta /= 2;
        }
        // startLvl is the level shown at the graph bottom, and base is the multiple of delta at or
        // below it. With startLvl 123 and delta 50, start is 23 and base is 100; with startLvl
        // -37, start is 13 and base is -50.
        double startLvl = TideViewAdapter.toLvl(_tideArea, _observatory, _graphArea.bottom);
        double start;
        if (startLvl>=0) start = startLvl % delta;
        else start = delta - (Math.abs(startLvl)%delta);
        double base = startLvl-start;

        // Level shown at the top of the graph; grid lines and labels run upward from base to this
        // value.
        double baseMax = TideViewAdapter.toLvl(_tideArea, _observatory, _graphArea.top);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(_lineHighColor);
        paint.setPathEffect(new DashPathEffect(new float[]{10, 10}, 0));

        int memory = _highMemoryOffset;
        if (memory <= 0) memory=delta;

        // Dashed lines step by memory while the labels below step by delta, so a custom offset can
        // draw extra unlabelled lines.
        for (int ii = (int)base; ii <= (int)baseMax; ii+=memory) {
            float xx = TideViewAdapter.toY(_tideArea, _observatory, ii);
            Path path = new Path();
            path.moveTo(_tideArea.left, xx);
            path.lineTo(_tideArea.right, xx);
            canvas.drawPath(path, paint);

        }

        // reset drops the dash effect before the labels, which sit 12 px from the left edge.
        paint.reset();
        paint.setColor(_textHighColor);
        paint.setTextSize(_textSize);
        paint.setStyle(Paint.Style.FILL);
        for (int base2=(int)base; base2 <= (int)baseMax; base2+=delta) {
            float xx = TideViewAdapter.toY(_tideArea, _observatory, base2);

            DrawUtils.text(canvas, "" + base2, Paint.Align.LEFT, 12, xx, paint);
        }

        canvas.restore();
    }

    /**
     * Adds an interpolated pressure offset to the astronomical level at each day step and draws
     * the result as a thick grey-blue line.
     */
    private void onDrawWeatherTideLine(Canvas canvas, Paint paint) {
        if (_pressure==null || _pressure.hourly.size()==0) return;

        int hours = _pressure.hourly.size();
        double[] h = new double[hours];
        double[] l = new double[hours];
        double[] m = new double[hours];

        // h holds the gap in milliseconds between neighbouring hourly samples, l the pressure
        // slope over each gap, and m a curvature value per sample. Both end m values are zero, and
        // h[0] and l[0] are never read as a real gap.
        h[0] = 0;
        m[0] = 0;
        m[hours-1] = 0;

        List<HourlyItem> houlyList = _pressure.getHouries();
        // Only the first item's pressure is checked before the arithmetic starts.
        if (houlyList.get(0).pressure==null)    return;

        for (int ii=1; ii<hours; ii++) {
            HourlyItem item = houlyList.get(ii);
            HourlyItem prev = houlyList.get(ii-1);
            h[ii] = item.getCenterTime().getMillis()-prev.getCenterTime().getMillis();
            l[ii] = (item.pressure - prev.pressure) / h[ii];
        }

        // Each interior m is the change in slope between its two gaps divided by the time between
        // its two neighbours.
        for (int ii=1; ii<hours-1; ii++) {
            HourlyItem next = houlyList.get(ii+1);
            HourlyItem prev = houlyList.get(ii-1);
            m[ii] = (l[ii+1]-l[ii]) /
                    (next.getCenterTime().getMillis()-prev.getCenterTime().getMillis());
        }

        DateTime dt = new DateTime(_calendar);
        int dayscount = 0;
        List<PointF> points = new ArrayList<PointF>();
        float xx = 0;
        // Example: with _calday 96, timeStep is 86400000/96 = 900000 ms, so one point every 15
        // minutes, each xstep wide.
        float xstep = _tideArea.width() / _calday;


        long timeStep = (long)(1000*60*60*24) / _calday;      // 1000ミリ秒で1秒
        long millis=dt.getMillis();
        long lastmillis = houlyList.get(hours-1).getCenterTime().getMillis();
        // Produces at most _calday+1 points and stops once the sample intervals run out. ii is
        // kept across steps, so each search resumes where the last one matched, which relies on
        // the hourly items being in time order.
        for(int ii=1; dayscount<=_calday && ii<hours-1; ) {
            // Steps before the first sample advance x and time without adding a point.
            if (millis < houlyList.get(ii-1).getCenterTime().getMillis()) {
                // まだ処理すべき時間じゃない
                dayscount++;
                xx += xstep;
                millis += timeStep;
                continue;
            }

            // Finds the interval [timePrev, timeNext) holding the step time. If none remains, ii
            // ends at hours-1 and the outer loop stops.
            for (; ii<hours-1; ii++) {
                long timeNext = houlyList.get(ii).getCenterTime().getMillis();
                long timePrev = houlyList.get(ii-1).getCenterTime().getMillis();
                float pressureNext = houlyList.get(ii).pressure;
                float pressurePrev = houlyList.get(ii-1).pressure;
                if (millis < timePrev || timeNext <= millis) {
                    // 次か前の時間と時刻の狭間ではない
                    continue;
                }
                // Has the form of a cubic-spline segment between samples ii-1 and ii, using m as
                // the curvature terms and h[ii] as the segment length.
                double yy = (m[ii-1] / (6 * h[ii])) * (timeNext - millis) * (timeNext - millis) * (timeNext - millis) +
                        (m[ii] / (6 * h[ii])) * (millis - timePrev) * (millis - timePrev) * (millis - timePrev) +
                        (pressurePrev / h[ii] - ((h[ii]*m[ii-1]) / 6)) * (timeNext - millis) +
                        (pressureNext / h[ii] - ((h[ii]*m[ii]) / 6)) * (millis - timePrev);
                // Pressure is turned into an offset from 1013 added straight to the level, so a
                // reading of 1003 raises the point by 10 level units.
                double lvl = 1013 - yy;

                double y = _tideInfo.levels[dayscount] + lvl;
                points.add(new PointF(xx, TideViewAdapter.toY(_tideArea, _observatory, y)));
                break;
            }
            dayscount++;
            xx += xstep;
            millis += timeStep;
        }

        int COLOR_LINE2 = Color.parseColor("#546E7A");
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(12);
        // Passing no second colour means drawTideLine draws a single line with no shadow.
        drawTideLine(canvas, paint, points, COLOR_LINE2, null);

    }

    /**
     * Draws the tide curve from the per-step levels and marks where it crosses two intermediate
     * levels between successive high and low tides.
     */
    private void onDrawAstroTideLine(Canvas canvas, Paint paint) {

        // Without harmonic constants nothing is drawn.
        if (_observatory.constants.size()==0)   return;
        // 前後の満干の参照時刻の取得
        List<Tide> times = new ArrayList<Tide>();
        // The previous day's last tide is moved back 24 hours and the next day's first tide
        // forward 24 hours. This keeps a known tide before the first step and after the last one,
        // so times.get(tideCur+1) always exists.
        Calendar one = (Calendar)_calendar.clone();
        one.add(Calendar.DAY_OF_MONTH,-1);
        TideInfo info = _observatory.getTideInfo(one,_calday);
        times.add(info.tides[info.tides.length-1]);
        times.get(times.size()-1).time -= 24;
        for (Tide time : _tideInfo.tides) {
            times.add(time);
        }
        // one is already the previous day, so adding two lands on the next day.
        one.add(Calendar.DAY_OF_MONTH,2);
        info = _observatory.getTideInfo(one,_calday);
        times.add(info.tides[0]);
        times.get(times.size()-1).time += 24;

        List<PointF> points = new ArrayList<PointF>();
        List<PointF> points2 = new ArrayList<PointF>();

        float x_beg = _tideArea.left;
        float x_step = _tideArea.width() / _calday;
        int tideCur = 0;
        // Thresholds stay at these initial values until the first tide time at or before a step is
        // found.
        double tide30 = Double.MIN_VALUE;
        double tide50 = Double.MIN_VALUE;

        for (int ii=0; ii<=_calday; ii++) {
            double value_y = _tideInfo.levels[ii];
            float yy = TideViewAdapter.toY(_tideArea, _observatory, value_y);
            points.add(new PointF(x_beg, yy));
            x_beg += x_step;

            // Step time in hours; when it passes the current tide, the thresholds move to the
            // interval from that tide to the next, advancing at most one tide per step.
            double xx = ii*(24.0/_calday);
            if (times.get(tideCur).time <= xx) {
                // Example: from a low of 20 to a high of 180, tide30 is 0.3*160+20 = 68 and tide50
                // is 0.7*160+20 = 132.
                tide30 = 0.3*(times.get(tideCur+1).level-times.get(tideCur).level)+times.get(tideCur).level;
                tide50 = 0.7*(times.get(tideCur+1).level-times.get(tideCur).level)+times.get(tideCur).level;
                tideCur++;
            }

            // 直前の点の添字(先頭では自身)
            int prev=ii-1;
            // At the first step prev equals ii, so a crossing can only be found there if the level
            // equals the threshold exactly.
            if (ii == 0) prev = 0;
            // A crossing is any threshold between the previous and current level in either
            // direction; the check is inclusive at both ends.
            if ((_tideInfo.levels[prev]<=tide30 && tide30<=_tideInfo.levels[ii])
                    ||
                ((_tideInfo.levels[ii]<=tide30 && tide30<=_tideInfo.levels[prev]))) {
                // Linear interpolation within the step: with levels 60 then 80 and threshold 68,
                // xxx is 0.4, so the marker sits 40% of the way from the previous point.
                double xxx = (tide30-_tideInfo.levels[prev])/(_tideInfo.levels[ii]-_tideInfo.levels[prev]);
                points2.add(new PointF((float)(points.get(prev).x+(points.get(ii).x-points.get(prev).x)*xxx),TideViewAdapter.toY(_tideArea, _observatory, tide30)));
            }
            if ((_tideInfo.levels[prev]<=tide50 && tide50<=_tideInfo.levels[ii])
                    ||
                    ((_tideInfo.levels[ii]<=tide50 && tide50<=_tideInfo.levels[prev]))) {
                double xxx = (tide50-_tideInfo.levels[prev])/(_tideInfo.levels[ii]-_tideInfo.levels[prev]);
                points2.add(new PointF((float)(points.get(prev).x+(points.get(ii).x-points.get(prev).x)*xxx), TideViewAdapter.toY(_tideArea, _observatory, tide50)));
            }
        }

        if (showTideLine) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(6);
            int COLOR_LINE = Color.parseColor("#4FC3F7");
            int COLOR_LINE2 = Color.parseColor("#0288D1");
            drawTideLine(canvas, paint, points, COLOR_LINE, COLOR_LINE2);

            paint.setStrokeWidth(1);
            // Each marker is a light-blue disc of radius 8 with a dark outline.
            for (PointF point2 : points2) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(Color.parseColor("#B3E5FC"));
                canvas.drawCircle(point2.x,point2.y,8,paint);

                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(Color.parseColor("#263238"));
                canvas.drawCircle(point2.x,point2.y,8,paint);
            }
        }
    }

    /**
     * Joins the points with straight segments. With a second colour, a copy shifted 5 px down is
     * drawn first as a shadow, then the path returns to its original place in the main colour.
     */
    private void drawTideLine(Canvas canvas, Paint paint, List<PointF> points, int lineColor, Integer lineColor2) {
        Path path = new Path();
        for(PointF point : points) {
            if (path.isEmpty()) {
                path.moveTo(point.x, point.y);
            } else {
                path.lineTo(point.x, point.y);
            }
        }

        if (lineColor2 != null) {
            paint.setColor(lineColor2);
            path.offset(0,+5);
            canvas.drawPath(path, paint);
        }

        paint.setColor(lineColor);
        // Without a second colour, only this -5 offset applies, so the main line lies 5 px above
        // the given points.
        path.offset(0,-5);
        canvas.drawPath(path, paint);

    }

    /**
     * Moves the pulsing timeline view and draws a callout for the current time when the chart date
     * is within one day of today.
     */
    private void onDrawNowLine(Canvas canvas, Paint paint) {
        Calendar now = Calendar.getInstance();
        float xx = 0;

        // Clearing the animation along with hiding stops the fade from running on a hidden view.
        if (!showTimeline) {
            _timeline.setVisibility(View.INVISIBLE);
            _timeline.setAnimation(null);
        } else {
            // The timeline is centred on the current hour and minute across the graph width; for
            // example, 15:30 on a 960-wide graph gives x 620.
            if (Com.isSameDate(_calendar,now)) {
                xx = _graphArea.width()*(now.get(Calendar.HOUR_OF_DAY)+((float)(now.get(Calendar.MINUTE))/60))/24;
                _timeline.setX(xx-(float)_timeline.getWidth()/2);
                _timeline.setVisibility(View.VISIBLE);

                // Fades between 20% and 60% opacity over one second, back and forth without end.
                AlphaAnimation alpha = new AlphaAnimation(0.2F,0.6F);
                alpha.setDuration(1000);
                alpha.setInterpolator(new AccelerateDecelerateInterpolator());
                alpha.setRepeatCount(Animation.INFINITE);
                alpha.setRepeatMode(Animation.REVERSE);

                _timeline.setAnimation(alpha);
            } else {
                    _timeline.setVisibility(View.INVISIBLE);
                    _timeline.setAnimation(null);
            }
        }
        // Day difference between the chart date and now. Beyond one day no callout is drawn; for
        // -1 or +1, now is placed 24 hours past the right edge or before the left edge, so only
        // part of the box may show.
        int days = (int)(Com.serial(_calendar)-Com.serial(now));
        if (Math.abs(days) > 1) {
            return;
        }

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        switch (days) {
            case -1:
                xx = (float)(_graphArea.width() / 24.0 * (Com.calendar2time(now)+24));
                break;
            case 0:
                xx = (float)(_graphArea.width() / 24.0 * Com.calendar2time(now));
                break;
            case 1:
                xx = (float)(_graphArea.width() / 24.0 * (Com.calendar2time(now)-24));
                break;
        }
        // The level is truncated to whole units before it is shown and before it sets the anchor
        // height.
        int level = (int)_observatory.getLevel(now);
        String disp="";
        // A mode outside 1–3 leaves the text empty, and an empty one-row box is still drawn.
        switch (CardTide.getMode()) {
            case 1:
                disp = Com.cal2str(now);
                break;
            case 2:
                disp = level+"cm";
                break;
            case 3:
                disp = Com.cal2str(now) + "\n" +level+"cm";
                break;
        }
        // The box goes below the point when isSage is false for that time, and above it otherwise.
        drawBoxText(canvas, disp, xx, TideViewAdapter.toY(_tideArea,_observatory,level), !_observatory.isSage(now), KIND_NOW, paint);
    }

    /**
     * Draws the shared _infoTime the same way as the now callout, with INFO colours, and nothing
     * when it is null or more than one day from the chart date.
     */
    private void onDrawInfoBox(Canvas canvas, Paint paint) {
        if (_infoTime == null) {
            return;
        }
        int days = (int)(Com.serial(_calendar)-Com.serial(_infoTime));
        if (Math.abs(days) > 1) {
            return;
        }

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        Paint.FontMetrics metrics = paint.getFontMetrics();

        float xx=0;
        switch (days) {
            case -1:
                xx = (float)(_graphArea.width() / 24.0 * (Com.calendar2time(_infoTime)+24));
                break;
            case 0:
                xx = (float)(_graphArea.width() / 24.0 * Com.calendar2time(_infoTime));
                break;
            case 1:
                xx = (float)(_graphArea.width() / 24.0 * (Com.calendar2time(_infoTime)-24));
                break;
        }
        int level = (int)_observatory.getLevel(_infoTime);
        String disp="";
        switch (CardTide.getMode()) {
            case 1:
                disp = Com.cal2str(_infoTime);
                break;
            case 2:
                disp = level+"cm";
                break;
            case 3:
                disp = Com.cal2str(_infoTime) + "\n" +level+"cm";
                break;
        }
        drawBoxText(canvas, disp, xx, TideViewAdapter.toY(_tideArea,_observatory,level), !_observatory.isSage(_infoTime), KIND_INFO, paint);
    }


    /**
     * Draws a callout for each of the day's high and low tides, plus the previous day's last and
     * the next day's first, placed 24 hours outside the chart.
     */
    private void onDrawTideBox(Canvas canvas, Paint paint) {
        if (!showTideTime) return;
        paint.setTextSize(_textSize);
        paint.setStrokeWidth(1);

        Calendar now = Calendar.getInstance();
        String disp = "";
        Calendar time=(Calendar)_calendar.clone();
        for (Tide item : _tideInfo.tides) {
            // toX maps the tide's hour value into _tideArea; in the time modes a grey line runs
            // from the graph bottom up to the tide point.
            float xx = TideViewAdapter.toX(_tideArea, item.time);
            float yy = TideViewAdapter.toY(_tideArea, _observatory, item.level);
            int kind = KIND_PAST;
            if (CardTide.getMode()==1 || CardTide.getMode()==3) {
                // 時刻の縦線
                paint.setColor(Color.GRAY);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(4);
                canvas.drawLine(xx, _graphArea.bottom, xx, yy, paint);
            }

            disp="";
            switch (CardTide.getMode()) {
                case 1:
                    disp = Com.time2str(item.time);
                    break;
                case 2:
                    disp = ""+(int)item.level+"cm";
                    break;
                case 3:
                    disp = Com.time2str(item.time) + "\n" +(int)item.level+"cm";
                    break;
            }
            // Converts the hour value into a date-time on the chart date so it can be compared
            // with now: earlier tides use PAST and later ones TIDE.
            time = Com.time2calendar(time, item.time);
            paint.setColor(Color.BLACK);
            paint.setStyle(Paint.Style.FILL);
            paint.setStrokeWidth(1);

            kind = time.getTimeInMillis() < now.getTimeInMillis() ? KIND_PAST : KIND_TIDE;
            // High tides get the box above the point and low tides below it.
            drawBoxText(canvas, disp, xx, yy, !item.high, kind, paint);
        }

        // 前日の最後の満干時刻
        paint.setStyle(Paint.Style.FILL);
        {
            // The time string and x use the hour minus 24, so the previous day's last tide appears
            // left of the chart start.
            Calendar one = (Calendar)_calendar.clone();
            one.add(Calendar.DAY_OF_MONTH,-1);
            TideInfo info = _observatory.getTideInfo(one,_calday);
            Tide item = info.tides[info.tides.length - 1];
            time = Com.time2calendar(one, item.time);

            switch (CardTide.getMode()) {
                case 1:
                    disp = Com.time2str(item.time-24);
                    break;
                case 2:
                    disp = "" + (int) item.level + "cm";
                    break;
                case 3:
                    disp = Com.time2str(item.time-24)+"\n"+(int) item.level + "cm";
                    break;
            }
            float xx = TideViewAdapter.toX(_tideArea,item.time-24);
            float yy = TideViewAdapter.toY(_tideArea,_observatory,item.level);
            int kind = time.getTimeInMillis() < now.getTimeInMillis() ? KIND_PAST : KIND_TIDE;
            drawBoxText(canvas, disp, xx, yy, !item.high, kind, paint);
        }

        // 翌日の最初の満干時刻
        {
            // The next day's first tide is shifted by plus 24 hours, so it appears right of the
            // chart end.
            Calendar one = (Calendar)_calendar.clone();
            one.add(Calendar.DAY_OF_MONTH,1);
            TideInfo info = _observatory.getTideInfo(one,_calday);
            Tide item = info.tides[0];
            time = Com.time2calendar(one, item.time);

            switch (CardTide.getMode()) {
                case 1:
                    disp = Com.time2str(item.time+24);
                    break;
                case 2:
                    disp = "" + (int) item.level + "cm";
                    break;
                case 3:
                    disp = Com.time2str(item.time+24)+"\n"+(int) item.level + "cm";
                    break;
            }

            float xx = TideViewAdapter.toX(_tideArea,item.time+24);
            float yy = TideViewAdapter.toY(_tideArea,_observatory,item.level);
            int kind = time.getTimeInMillis() < now.getTimeInMillis() ? KIND_PAST : KIND_TIDE;
            drawBoxText(canvas, disp, xx, yy, !item.high, kind, paint);
        }
    }

    private void onDrawSunMoon(Canvas canvas, Paint paint) {
        if (showMoon) {
            // ii runs over the previous day, the chart day and the next day; cal starts one day
            // before the day being drawn, so moon, moon_next and moon_afternext are that day's
            // previous day, the day itself and the following day.
            for (int ii=-1; ii<=1; ii++) {
                Calendar cal = (Calendar) _calendar.clone();
                cal.add(Calendar.DAY_OF_MONTH, ii-1);
                Moon moon = new Moon(cal, _observatory.pos);
                cal.add(Calendar.DATE, 1);
                Moon moon_next = new Moon(cal, _observatory.pos);
                cal.add(Calendar.DATE, 1);
                Moon moon_afternext = new Moon(cal, _observatory.pos);

                if (moon_next.getMoonrise()<moon.getMoonrise()) {
                    // 二つ前が24時以上の位置にある場合(かわりに翌日の昇と沈で代用)
                    continue;
                }

                // When the day's moonrise precedes its moonset, both come from the same day.
                // Otherwise the set is taken from the following day plus 24 hours; for example, a
                // rise at 20.5 and a next-day set at 8.2 give a bar from 20.5 to 32.2 hours, past
                // the right edge. ii*24 shifts neighbouring days into chart hours.
                if (moon_next.getMoonrise()<moon_next.getMoonset()) {
                    // 単純な出沈
                    drawMoon(canvas, _graphArea,
                            moon_next.getMoonrise()+(ii*24),
                            moon_next.getMoonset()+(ii*24),
                            moon_next.getAge(),
                            paint);
                } else {
                    // 翌日の昇と沈
                    drawMoon(canvas, _graphArea,
                            moon_next.getMoonrise()+(ii*24),
                            moon_afternext.getMoonset()+(ii*24)+24,
                            moon_afternext.getAge(),
                            paint);
                }
            }
        }

        // Sun labels sit half a text row below the graph top, with the sunrise icon left of its
        // text and the sunset icon right of its text.
        if (showSun){
            paint.setTextSize(_textSize);
            paint.setColor(_textColor);
            paint.setStyle(Paint.Style.FILL);
            Sun sun = new Sun(_calendar, _observatory.pos);

            Paint.FontMetrics metrics = paint.getFontMetrics();
            float height = metrics.bottom-metrics.top;

            // 日の出の描画
            RectF rise = DrawUtils.text(canvas, Com.time2str(sun.getSunrise()), Paint.Align.CENTER, _graphArea.left+(float)(_graphArea.width()*sun.getSunrise()/24), _graphArea.top+height/2, paint);
            // Icons are decoded on every draw and recycled straight after use, so no bitmap is
            // kept between frames.
            Bitmap sunrise = BitmapFactory.decodeResource(getResources(), R.drawable.ic_sunrise);
            canvas.drawBitmap(sunrise,rise.left-sunrise.getWidth(),rise.top+rise.height()/2-sunrise.getHeight()/2,paint);
            sunrise.recycle();

            // 日の入りの描画
            RectF set = DrawUtils.text(canvas, Com.time2str(sun.getSunset()), Paint.Align.CENTER, _graphArea.left+(float)(_graphArea.width()*sun.getSunset()/24), _graphArea.top+height/2, paint);
            Bitmap sunset = BitmapFactory.decodeResource(getResources(),R.drawable.ic_sunset);
            canvas.drawBitmap(sunset,set.right,set.top+set.height()/2-sunset.getHeight()/2,paint);
            sunset.recycle();

            paint.setColor(Color.parseColor("#ef5350"));
            float x1=_graphArea.left+(float)(_graphArea.width()*sun.getSunrise()/24);
            float x2=_graphArea.left+(float)(_graphArea.width()*sun.getSunset()/24);
            // A red rise-to-set bar is drawn just below the sunset label.
            float y=set.bottom+paint.getStrokeWidth();
            drawTimeRange(canvas,x1,x2,y,paint);

        }
    }

    /**
     * Draws the moonrise time with a moon-age icon to its left, the moonset time, and an amber bar
     * between them. Hours are mapped across graphArea as for the sun, and values beyond 0–24 land
     * outside the chart.
     */
    private void drawMoon(Canvas canvas, RectF graphArea, double moonRise, double moonSet, double moonAge, Paint paint) {
        paint.setColor(Color.parseColor("#BDBDBD"));
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(1);

        Paint.FontMetrics metrics = paint.getFontMetrics();
        // This row height is measured before the text size is set, so it uses whatever size the
        // Paint already has; labels sit 1.5 rows below the graph top, one row under the sun
        // labels.
        float height = metrics.bottom-metrics.top;

        float moonSize = getContext().getResources().getDimension(R.dimen.card_tide_moon_height);

        paint.setTextSize(_textSize);
        paint.setColor(_textColor);
        paint.setStyle(Paint.Style.FILL);

        // 月の出の描画
        RectF rise = DrawUtils.text(canvas, Com.time2str(moonRise), Paint.Align.CENTER, graphArea.left+(float)(graphArea.width()*moonRise/24), graphArea.top+height*1.5f, paint);

        // 月齢の絵を描画
        Com.drawMoon(canvas, rise.left-moonSize*1.5f/5, rise.top+(int)(moonSize*0.5), (int)(moonSize*1.5/5), moonAge,Color.parseColor("#FFC107"), Color.parseColor("#616161"));

        // 月の入りの描画
        RectF set = DrawUtils.text(canvas, Com.time2str(moonSet), Paint.Align.CENTER, graphArea.left+(float)(graphArea.width()*moonSet/24), graphArea.top+height*1.5f, paint);

        paint.setColor(Color.parseColor("#FFB300"));
        float x1=graphArea.left+(float)(graphArea.width()*moonRise/24);
        float x2=graphArea.left+(float)(graphArea.width()*moonSet/24);
        float y=set.bottom+paint.getStrokeWidth();
        drawTimeRange(canvas,x1,x2,y,paint);
    }

    /**
     * Draws a 3 px line from x1 to x2 at height y with a 12 px square at each end; it leaves the
     * Paint in FILL style with a width of 1.
     */
    private void drawTimeRange(Canvas canvas, float x1, float x2, float y, Paint paint) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3);
        canvas.drawLine(x1,y,x2,y,paint);

        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(1);

        canvas.drawRect(x1-6,y-6,x1+6,y+6,paint);
        canvas.drawRect(x2-6,y-6,x2+6,y+6,paint);
    }

    // クリックイベントのプロキシ用
    private View.OnTouchListener _listener;
    /**
     * The listener sees every touch event reaching this view; a null listener disables forwarding.
     */
    public void setDispatchTouchListener(View.OnTouchListener listener) {
        _listener = listener;
    }
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The listener's return value is ignored and normal dispatch always follows, so the view's
        // own touch handling still runs.
        if (_listener != null)
            _listener.onTouch(this, event);
        return  super.dispatchTouchEvent(event);
    }

}
