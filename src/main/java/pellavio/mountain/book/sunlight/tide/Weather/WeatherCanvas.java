/*
 * Draws one day's hourly weather as a 24-hour chart, with an hour scale along the bottom.
 * Depending on the mode, the chart shows a filled temperature graph, rain bars, wind arrows, or a
 * mix of these. setData takes the day's DailyItem from a map keyed by epoch milliseconds and keeps
 * the whole map so the temperature scale can cover every day in it. onDraw clips the canvas to a
 * band before each layer, and each draw helper reads its extent from canvas.getClipBounds, so the
 * clip decides where that layer lands. All helpers share one Paint and overwrite its size, color,
 * style and width as they go.
 */
package pellavio.mountain.book.sunlight.tide.Weather;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.joda.time.DateTime;

import pellavio.mountain.book.sunlight.tide.R;
import pellavio.mountain.book.sunlight.tide.Util.Utils;

import sunlight.book.mountain.common.Utils.ComUtils;
import sunlight.book.mountain.common.Utils.DrawUtils;
import sunlight.book.mountain.common.Utils.WeatherUtils;
import sunlight.book.mountain.common.Weather.DailyItem;
import sunlight.book.mountain.common.Weather.HourlyItem;

public class WeatherCanvas extends View {
    private String _msg;
    int _msgColor;

    int _tempFillColor, _tempLineColor;

    int _rainFillColor, _rainLineColor;
    int _textColor;

    Paint _paint;
    /**
     * Height of one text line at the standard card text size. The chart reserves bands of this
     * height, or multiples of it, for labels and the hour scale.
     */
    float _fontHei;

    public static final int MODE_TEMP = 1;
    public static final int MODE_WIND = 2;
    public static final int MODE_RAIN = 3;
    public static final int MODE_RAIN_TEMP = 4;
    public static final int MODE_ALL = 5;

    private int _mode = MODE_RAIN_TEMP;

    /**
     * Every day's data keyed by the day's start in epoch milliseconds. drawTemp scans all of it to
     * find the temperature range.
     */
    private HashMap<Long, DailyItem> _map;
    private DateTime _date;
    private DailyItem _dailyItem;
    private WeatherAdapter _adapter;
    public WeatherCanvas(Context context) {
        super(context);
        init(context);
    }

    public WeatherCanvas(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public WeatherCanvas(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Resolves the theme and resource colors once and measures the standard font, so onDraw can
     * size its label bands without measuring again.
     */
    private void init(Context context) {
        _textColor = Utils.getColor(context, android.R.attr.colorForeground);
        _msgColor = Color.GRAY;
        _tempFillColor = ContextCompat.getColor(context, R.color.weather_temp_fill);
        _tempLineColor = ContextCompat.getColor(context, R.color.weather_temp_line);
        _rainFillColor = ContextCompat.getColor(context, R.color.weather_rain_fill);
        _rainLineColor = ContextCompat.getColor(context, R.color.weather_rain_line);

        _paint = new Paint();
        _paint.setAntiAlias(true);
        _paint.setTextSize(getResources().getDimension(R.dimen.card_weather_text_size));
        Paint.FontMetrics fm = _paint.getFontMetrics();
        _fontHei = fm.descent - fm.ascent;
    }

    public void setAdapter(WeatherAdapter adapter) {
        _adapter = adapter;
    }

    /**
     * Copies the date, then looks up that day's item by its millisecond value. A date missing from
     * the map gets a new DailyItem for the same millis, so onDraw still has a non-null item. A
     * null map or null date clears both the map and the item, leaving only the message. Nothing
     * requests a redraw here, so the new data appears on the next onDraw.
     */
    public void setData(HashMap<Long, DailyItem> map, DateTime date, String msg) {
        if(date == null) {
            _date = null;
        } else {
            _date = new DateTime(date);
        }
        if (map != null && _date != null) {
            _map = map;
            _dailyItem = _map.get(_date.getMillis());
            if(_dailyItem == null) {
                _dailyItem = new DailyItem(_date.getMillis());
            }
        } else {
            _map = null;
            _dailyItem = null;
        }
        _msg = msg;
    }

    public void setMode(int mode) {
        _mode = mode;
    }
    public int getMode() { return _mode; }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 基準線
        Rect rect = canvas.getClipBounds();
        int wid = rect.width();
        int hei = rect.height();

        // The hour scale takes the bottom 1.5 line heights, and the chart area lies above it.
        RectF rectComment = new RectF(0, hei - 1.5f * _fontHei, wid, hei);
        RectF rectDraw = new RectF(0, 0, wid, hei - 1.5f * _fontHei);

        // メッセージ表示
        if(_msg != null) {
            _paint.setColor(_msgColor);
            _paint.setTextSize(getResources().getDimension(R.dimen.card_weather_text_size));
            DrawUtils.text(canvas, _msg, Paint.Align.CENTER, rect.width() / 2, rect.height() / 2, _paint);
            return;
        }
        if(_dailyItem == null) {
            return;
        }

        // 空の場合
        if(_dailyItem.hourly.size() == 0) {
            _paint.setColor(_textColor);
            _paint.setTextSize(getResources().getDimension(R.dimen.card_weather_text_size_empty));
            DrawUtils.text(canvas, "時間ごとの情報はありません", Paint.Align.CENTER, rect.width() / 2, rect.height() / 2, _paint);
            return;
        }

        // コンテンツ
        if (_dailyItem != null) {
            canvas.save();
            // Each mode clips to everything above one line height at the bottom, so the graphs
            // reach down to the hour scale's baseline.
            switch(_mode) {
                case MODE_TEMP: {
                    canvas.clipRect(new RectF(0, 0, wid, hei - _fontHei));
                    drawTemp(canvas, false);
                }break;

                case MODE_WIND: {
                    canvas.clipRect(new RectF(0, 0, wid, hei - _fontHei));
                    drawWind(canvas);
                }break;

                case MODE_RAIN: {
                    canvas.clipRect(new RectF(0, 0, wid, hei - _fontHei));
                    drawRain(canvas, false);
                }break;

                case MODE_RAIN_TEMP: {
                    canvas.clipRect(new RectF(0, 0, wid, hei - _fontHei));
                    drawTemp(canvas, true);
                    drawRain(canvas, true);
                }break;

                case MODE_ALL: {
                    {
                        // In MODE_ALL, wind takes the top half. This restore uses up the save made
                        // before the switch, so a fresh save follows for the second band.
                        canvas.clipRect(new RectF(0, 0, wid, (hei - _fontHei) / 2.0f));
                        drawWind(canvas);
                        canvas.restore();
                    }

                    canvas.save();
                    {
                        // The temperature and rain band starts at 40% of the height and overlaps
                        // the lower part of the wind half. For hei - _fontHei = 300 it spans y 120
                        // to 300.
                        RectF rectInnerTemp = new RectF(0, (hei - _fontHei) * 0.4f, wid, hei - _fontHei);
                        canvas.clipRect(rectInnerTemp);
                        drawTemp(canvas, true);

                        drawRain(canvas, true);
                    }
                }break;
            }
            // Pairs with the last save, so the time marker and the hour scale draw against the
            // full view bounds.
            canvas.restore();
        }

        // Drawn after the content so the current-time marker lies over the graphs.
        drawTimeLine(canvas);
        // 時間の刻み
        canvas.clipRect(rectComment);
        // drawTimeMemory reads the clip just set, so its bottom is the view's bottom edge and its
        // width is the full width.
        drawTimeMemory(canvas);
    }

    /**
     * Draws the hour axis: a baseline one line height above the bottom and a tick at every hour.
     * Multiples of three get a longer tick and a two-digit label below it. With a width of 480,
     * xunit is 20, so hour 6 sits at x=120 labelled "06". Hours 0 and 24 get ticks but no label,
     * since a centred label there would be cut by the edge.
     */
    private void drawTimeMemory(Canvas canvas) {
        Rect rect = canvas.getClipBounds();
        float xunit = rect.width() / 24f;

        _paint.setTextSize(getResources().getDimension(R.dimen.card_weather_text_size));
        _paint.setColor(Color.parseColor("#0277BD"));

        _paint.setStrokeWidth(4f);
        canvas.drawLine(0, rect.bottom - _fontHei, 24 * xunit, rect.bottom - _fontHei, _paint);

        // 刻みと時間
        for(int i = 0 ; i <= 24 ; ++i) {
            float x = i * xunit;
            if((i % 3) == 0) {
                _paint.setStrokeWidth(3f);
                canvas.drawLine(x, rect.bottom - _fontHei, x, rect.bottom - _fontHei * 0.5f, _paint);
                if(i != 0 && i != 24) {
                    _paint.setStrokeWidth(1f);
                    DrawUtils.text(canvas, String.format("%02d", i), Paint.Align.CENTER, x, rect.bottom - _fontHei * 1.f / 3.f, _paint);
                }
            } else {
                _paint.setStrokeWidth(2f);
                canvas.drawLine(x, rect.bottom - _fontHei, x, rect.bottom - _fontHei * .75f, _paint);
            }
        }
    }

    /**
     * Marks the current time with a vertical line, but only while now lies within the shown day,
     * both ends included. At 14:30, x is 14.5 × xunit. The line stops one line height above the
     * bottom, at the hour scale's baseline.
     */
    private void drawTimeLine(Canvas canvas) {
        if(_date == null) {
            return;
        }

        Rect rect = canvas.getClipBounds();
        float xunit = rect.width() / 24f;

        DateTime end = new DateTime(_date).plusDays(1);
        DateTime now = DateTime.now();

        if (_date.getMillis() <= now.getMillis() && now.getMillis() <= end.getMillis()) {
            _paint.setColor(Color.parseColor("#FF7043"));
            _paint.setStrokeWidth(6.0f);
            float x = (now.getHourOfDay() + now.getMinuteOfHour() / 60f) * xunit;
            canvas.drawLine(x, rect.top, x, rect.bottom - _fontHei, _paint);
        }
    }

    /**
     * Plots temperature as a filled area under a polyline, with the value printed at each point.
     * The vertical scale comes from the minimum and maximum over every day in _map, not just this
     * one, so all days share one scale. With isShrink the curve is raised by one more line height,
     * leaving a strip at the bottom for rain labels.
     */
    private void drawTemp(Canvas canvas, boolean isShrink) {
        Rect rect = canvas.getClipBounds();
        int wid = rect.width();
        int hei = rect.height();
        float xunit = wid / 24f;

        // 温度範囲の取得
        float mintemp = Float.MAX_VALUE;
        float maxtemp = -Float.MAX_VALUE;
        for (DailyItem daily : _map.values()) {
            for (HourlyItem hourly : daily.hourly.values()) {
                mintemp = Math.min(mintemp, hourly.temp);
                maxtemp = Math.max(maxtemp, hourly.temp);
            }
        }

        // 下に余裕をもたせる
        mintemp -= 2; // 下余裕

        _paint.setTextSize(getResources().getDimension(R.dimen.card_weather_text_size));
        // Example: temperatures from 10 to 20 give mintemp 8 and a divisor of 13, so 260 usable
        // pixels make 20 pixels per degree. The +1 also keeps the divisor non-zero when all values
        // are equal.
        float yunit = (hei - (_fontHei + (isShrink ? _fontHei : 0))) / (maxtemp - mintemp + 1);


        // 折れ線と背景
        List<PointF> listPointF = new ArrayList<PointF>();
        for (HourlyItem hourly : _dailyItem.getHouries()) {
            // Each point sits at the middle of its time range, so a 3-hour item starting at 06:00
            // lands at 7.5 × xunit.
            float x = (hourly.getDateTime().getHourOfDay() + hourly.timeRange / 2f) * xunit;
            float y = rect.bottom - (hourly.temp.intValue() - mintemp) * yunit;

            y -= (isShrink ? _fontHei : 0);

            listPointF.add(new PointF(x, y));
        }
        Path pathPolyLin = new Path();
        for(PointF pt : listPointF) {
            if(pathPolyLin.isEmpty()) {
                pathPolyLin.moveTo(pt.x, pt.y);
            } else {
                pathPolyLin.lineTo(pt.x, pt.y);
            }
        }
        // Closes the polygon down to the bottom edge under the last and first points, so the fill
        // covers the area beneath the curve.
        pathPolyLin.lineTo(listPointF.get(listPointF.size() - 1).x, rect.bottom);
        pathPolyLin.lineTo(listPointF.get(0).x, rect.bottom);

        _paint.setStyle(Paint.Style.FILL);
        _paint.setColor(_tempFillColor);
        canvas.drawPath(pathPolyLin, _paint);

        // Rebuilt without the closing segments so the stroke traces only the curve and not the
        // bottom edge.
        pathPolyLin.reset();
        for(PointF pt : listPointF) {
            if(pathPolyLin.isEmpty()) {
                pathPolyLin.moveTo(pt.x, pt.y);
            } else {
                pathPolyLin.lineTo(pt.x, pt.y);
            }
        }
        _paint.setStyle(Paint.Style.STROKE);
        _paint.setStrokeWidth(6f);
        _paint.setColor(_tempLineColor);
        canvas.drawPath(pathPolyLin, _paint);

        // 気温値
        _paint.setStyle(Paint.Style.FILL);
        _paint.setStrokeWidth(1f);

        // Labels are matched to points by index, in the same order getHouries gave when the points
        // were built.
        List<HourlyItem> houries = _dailyItem.getHouries();
        for (int i = 0; i < listPointF.size(); ++i) {
            HourlyItem weather = houries.get(i);

            _paint.setStrokeWidth(1f);

            PointF pt = listPointF.get(i);
            DrawUtils.text(canvas, weather.temp.intValue() + "", Paint.Align.CENTER, pt.x, pt.y - _fontHei / 2f, _paint);
        }
    }

    /**
     * Draws one arrow for each hourly item that has both wind speed and direction, rotated by the
     * direction and scaled by the speed, with the direction and speed printed beneath it. Items
     * with a negative direction are skipped.
     */
    private void drawWind(Canvas canvas) {
        Rect rect = canvas.getClipBounds();
        float xunit = rect.width() / 24f;

        RectF rectArea = new RectF(0, canvas.getClipBounds().top + _fontHei, 3 * xunit, rect.bottom);
        // The arrow's half-height is 40% of the smaller side of a three-hour-wide cell that starts
        // below the top label line.
        float boxhei = Math.min(rectArea.width(), rectArea.height()) * 0.8f / 2f;

        for (HourlyItem hourly : _dailyItem.getHouries()) {
            if (hourly.wind_s == null || hourly.wind_d == null) continue;

            float x = (hourly.getDateTime().getHourOfDay() + hourly.timeRange / 2f) * xunit;
            float y = rectArea.top + rectArea.height() / 2 - _fontHei;

            if (hourly.wind_d.intValue() < 0) {
                continue;
            }

            canvas.save();
            {
                // Unrotated, the arrow's tip points down, toward larger y. Canvas.rotate turns it
                // clockwise by the direction in degrees about its centre.
                canvas.rotate(hourly.wind_d.intValue(), x, y);

                // Speeds up to 4 m/s scale linearly from 0.4 to 1.0, so 2 m/s gives 0.7. Anything
                // faster is drawn at full size.
                float scale = (hourly.wind_s.floatValue() <= 4.0f) ? (0.4f + (hourly.wind_s.floatValue() * 0.6f / 4.0f)) : 1f;
                canvas.scale(scale, scale, x, y);

                // 三角
                Path polyPath = new Path();
                // The outline has its tip at the bottom, two back corners at the top, and a notch
                // on the centre line between them.
                polyPath.moveTo(x, y + boxhei);

                polyPath.lineTo(x - boxhei / 2.f, y - boxhei);
                polyPath.lineTo(x, y - boxhei / 2.f);
                polyPath.lineTo(x + boxhei / 2.f, y - boxhei);

                polyPath.lineTo(x, y + boxhei);

                _paint.setStyle(Paint.Style.FILL);
                _paint.setStrokeCap(Paint.Cap.SQUARE);
                _paint.setStrokeWidth(3f);
                _paint.setColor(WeatherUtils.toWindColor(hourly.wind_s.floatValue()));
                canvas.drawPath(polyPath, _paint);

                _paint.setStyle(Paint.Style.STROKE);
                _paint.setColor(Color.GRAY);
                canvas.drawPath(polyPath, _paint);
            }
            // Restoring before the text keeps the labels upright and unscaled.
            canvas.restore();

            // Switches the shared Paint to the wind text size. The other helpers set their own
            // size before drawing text, so this size does not carry over into them.
            _paint.setTextSize(getResources().getDimension(R.dimen.card_weather_text_size_wind));
            Paint.FontMetrics fm = _paint.getFontMetrics();
            float xHei = fm.descent - fm.ascent;
            _paint.setStrokeWidth(1f);
            _paint.setStyle(Paint.Style.FILL);
            _paint.setColor(_textColor);
            DrawUtils.text(canvas, ComUtils.toDegStr(hourly.wind_d.intValue()), Paint.Align.CENTER, x, rect.bottom - xHei * 2f, _paint);
            DrawUtils.text(canvas, String.format("%3.1fm/s", hourly.wind_s), Paint.Align.CENTER, x, rect.bottom - xHei, _paint);
        }
    }

    /**
     * Draws one bar for each item that has rain, spanning its time range, labelled with the
     * rounded value. Returns without drawing anything when no item carries rain.
     */
    private void drawRain(Canvas canvas, boolean isShrink) {
        Rect rect = canvas.getClipBounds();
        int wid = rect.width();
        int hei = rect.height();
        float xunit = wid / 24f;

        // 降水範囲の取得
        float minrain = 0f;
        float maxrain = 10f;

        boolean is_rain = false;
        for (HourlyItem hourly : _dailyItem.getHouries()) {
            if(hourly.rain == null) continue;

            is_rain = true;

            maxrain = Math.max(hourly.rain, maxrain);
            minrain = Math.min(hourly.rain, minrain);
        }

        if(!is_rain) return;

        _paint.setTextSize(getResources().getDimension(R.dimen.card_weather_text_size));
        // Two line heights are held back for labels. With the default 0 to 10 range, the divisor
        // is 11.
        float yunit = (hei - _fontHei * 2) / (maxrain - minrain + 1);

        // 短形
        for (HourlyItem hourly : _dailyItem.getHouries()) {
            if(hourly.rain == null) continue;

            // Rounds half up to one decimal so the bar height matches its label; for example, 3.47
            // becomes 3.5.
            float rain_n = new BigDecimal(hourly.rain).setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();
            float hour = hourly.getDateTime().getHourOfDay();
            float y = rect.bottom - rain_n * yunit;

            _paint.setStrokeWidth(6.0f);
            _paint.setStyle(Paint.Style.FILL);
            _paint.setColor(_rainFillColor);
            // setColor also replaces the alpha, so the translucency has to be set after each
            // color.
            _paint.setAlpha(200);
            canvas.drawRect(hour * xunit, y, (hour + hourly.timeRange) * xunit, rect.bottom, _paint);
            _paint.setStyle(Paint.Style.STROKE);
            _paint.setColor(_rainLineColor);
            _paint.setAlpha(200);
            canvas.drawRect(hour * xunit, y, (hour + hourly.timeRange) * xunit, rect.bottom, _paint);

            _paint.setStrokeWidth(1f);
            _paint.setStyle(Paint.Style.FILL);
            if(rain_n != 0.f) {
                _paint.setColor(_textColor);
            } else {
                _paint.setColor(Color.LTGRAY);
            }
            // Text is drawn fully opaque again.
            _paint.setAlpha(255);
            // Zero prints as a plain grey "0"; other values keep one decimal place.
            String txt = (rain_n == 0.f) ? "0" : String.format("%3.1f", rain_n);
            // In shrink mode the labels sit in the bottom strip that drawTemp left free. Otherwise
            // they float half a line above the top of the bar.
            DrawUtils.text(canvas, txt, Paint.Align.CENTER, (hour + hourly.timeRange / 2f) * xunit, (isShrink ? rect.bottom : y) - _fontHei * 0.5f, _paint);
        }
    }
}
