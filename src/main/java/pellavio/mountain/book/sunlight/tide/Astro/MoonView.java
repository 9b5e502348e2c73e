/*
 * Custom view that shows a disc painted by Com.drawMoon for the age passed to setAge. onDraw
 * centres a circle sized to the smaller canvas side and fills it light grey. It then has
 * Com.drawMoon paint over it using the stored age and a translucent black, and finally strokes a
 * grey outline on top.
 */
package pellavio.mountain.book.sunlight.tide.Astro;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class MoonView extends View {

    private double _age = 0.0;


    public MoonView(Context context) {
        super(context);

    }

    public MoonView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public MoonView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

    }

    public void setAge(double age)
    {
        _age = age;
        // invalidate schedules a redraw, so the new age appears on the next onDraw.
        invalidate();
    }


    @Override
    protected void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);

        int cx = canvas.getWidth() / 2, cy = canvas.getHeight() / 2;
        int radius = Math.min(canvas.getWidth(), canvas.getHeight()) / 2;
        RectF rect = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);

        Paint p = new Paint();
        p.setStrokeWidth(1);

        p.setStyle(Paint.Style.FILL);
        p.setColor(Color.parseColor("#E0E0E0"));
        canvas.drawOval(rect, p);
        Com.drawMoon(canvas, cx, cy, radius, _age, null, Color.argb(100, 0, 0, 0));

        p.setStyle(Paint.Style.STROKE);
        p.setColor(Color.parseColor("#9E9E9E"));
        canvas.drawOval(rect, p);
    }
}
