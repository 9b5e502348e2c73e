/*
 * Draws one calendar day cell: a colour fill for today or for days outside the shown month, then
 * the day number in a weekday colour, the tide name from a Moon computed at JP_DEFAULT, a
 * moon-phase disc and a border. Colours are read once from theme attributes and resources when the
 * button is built. The shown month is static and shared by every instance. One setShowMonth call
 * therefore changes the shading of all buttons the next time each one draws. onDraw does not call
 * the Button implementation, so the button's own text is never painted, while the background set
 * in init is still drawn before onDraw.
 */
package pellavio.mountain.book.sunlight.tide.Calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.Button;

import androidx.core.content.ContextCompat;

import java.util.Calendar;

import pellavio.mountain.book.sunlight.tide.Astro.Com;
import pellavio.mountain.book.sunlight.tide.Astro.Moon;
import pellavio.mountain.book.sunlight.tide.R;
import pellavio.mountain.book.sunlight.tide.SelectPoint.ObservatoryMapFragment;
import pellavio.mountain.book.sunlight.tide.Util.Utils;

import sunlight.book.mountain.common.Utils.DrawUtils;

public class DayButton extends Button {

    Calendar _day;

    public DayButton(Context context) {
        super(context);
        init(context);

    }

    public DayButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);

    }

    public DayButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);

    }

    /**
     * Every constructor runs this, so the colour fields are always filled before the first draw.
     */
    private void init(Context context) {
        setBackground(ContextCompat.getDrawable(context, R.drawable.card_button));
        _textColor = Utils.getColor(context, android.R.attr.colorForeground);
        _backColor = Utils.getColor(context, android.R.attr.windowBackground);
        _borderColor = ContextCompat.getColor(context, R.color.calendar_border);

        _weekSatColor = ContextCompat.getColor(context, R.color.weekSat);
        _weekSatTextColor = ContextCompat.getColor(context, R.color.weekSatText);
        _weekSunColor = ContextCompat.getColor(context, R.color.weekSun);
        _weekSunTextColor = ContextCompat.getColor(context, R.color.weekSunText);
        _tonedownColor = ContextCompat.getColor(context, R.color.calendar_tonedown);

        _todayColor = ContextCompat.getColor(context, R.color.calendar_today);


    }

    int _textColor;
    int _backColor;
    int _borderColor;
    int _weekSatColor;
    int _weekSatTextColor;
    int _weekSunColor;
    int _weekSunTextColor;


    int _todayColor;

    int _tonedownColor;


    /**
     * Null until setShowMonth is called; the calendar fragment calls it from setYearDate at the
     * end of onCreateView, before any row is drawn.
     */
    static Calendar _showMonth;

    public static void setShowMonth(Calendar month) {
        _showMonth = month;
    }


    public void setDay(Calendar day) {
        _day = day;
    }

    public Calendar getDay() {
        return _day;
    }

    @Override
    protected void onDraw(Canvas canvas) {


        // Skips drawing in the layout editor preview.
        if (isInEditMode()) {
            return;
        }

        Paint paint = new Paint();

        RectF area = new RectF();
        area.left = 0;
        area.top = 0;
        area.right = getWidth();
        area.bottom = canvas.getHeight();

        canvas.clipRect(area);

        // A day is toned down when its month differs from the shared shown month.
        boolean tonedown = !Com.isSameMonth(_day, _showMonth);

        drawDay(canvas, paint, area, _day, tonedown);
    }


    private void drawDay(Canvas canvas, Paint paint, RectF bounds, Calendar date, boolean tonedown) {

        paint.setTextSize(getResources().getDimension( R.dimen.calendar_text_size));

        Paint.FontMetrics fontMetrics = paint.getFontMetrics();

        // The ascent is negative and the descent positive, so this gives the height above the
        // baseline less the descent. It is used as the unit for line spacing and the moon size.
        float fontSize = Math.abs(fontMetrics.ascent + fontMetrics.descent);


        boolean today = Com.isSameDate(date, Calendar.getInstance());


        int dow = date.get(Calendar.DAY_OF_WEEK);

        Moon moon = new Moon(date, ObservatoryMapFragment.JP_DEFAULT);
        double age = moon.getAge();
        paint.setStyle(Paint.Style.FILL);

        // The today fill takes precedence, so today is never shaded as toned down even in another
        // month.
        if (today) {

            paint.setColor(_todayColor);
            canvas.drawRect(bounds.left, bounds.top, bounds.right, bounds.bottom, paint);


        } else {
            if (tonedown) {
                paint.setColor(_tonedownColor);
                canvas.drawRect(bounds.left, bounds.top, bounds.right, bounds.bottom, paint);
            }
        }


        paint.setTextSize(getResources().getDimension( R.dimen.calendar_daytext_size));
        switch (dow) {
            case Calendar.SUNDAY:
                paint.setColor(_weekSunTextColor);
                break;
            case Calendar.SATURDAY:
                paint.setColor(_weekSatTextColor);
                break;
            default:
                paint.setColor(_textColor);
        }

        int dayv = date.get(Calendar.DAY_OF_MONTH);
        // The first of a month shows month/day, so 1 March reads "3/1", and other days get a
        // leading space, such as " 9".
        String day = (dayv == 1 ? (date.get(Calendar.MONTH) + 1) + "/" + dayv : " " + dayv);

        RectF dayRect = DrawUtils.text(canvas, day, Paint.Align.LEFT, bounds.left, bounds.top + (fontSize * 1.5f), paint);

        // Reset so the tide name is always in the default colour, whatever weekday colour the
        // number used.
        paint.setColor(_textColor);

        paint.setTextSize(getResources().getDimension( R.dimen.calendar_text_size));
        DrawUtils.text(canvas, " " + Com.getTideName(moon), Paint.Align.LEFT, bounds.left, dayRect.bottom + (fontSize * 1.5f), paint);


        // The disc radius argument is 0.7 font units, and its centre is inset 1.2 times that from
        // the top-right corner.
        int moonsize = (int) (fontSize * 0.7f);
        Com.drawMoon(canvas, bounds.right - (moonsize * 1.2f), bounds.top+(moonsize * 1.2f), moonsize, age, Color.parseColor("#FFC107"), Color.parseColor("#616161"));
        // The border is stroked last so it lies over the fill.
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(_borderColor);
        canvas.drawRect(bounds, paint);

    }


}
