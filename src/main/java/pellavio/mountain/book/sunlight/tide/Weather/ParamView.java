/*
 * Turns a TextView into a horizontal gauge. setValue stores a value, its range and two colors, and
 * shows the value as formatted text. onDraw then fills the left part of the view in proportion to
 * the value, marks the edge of the fill with a vertical line unless the value equals the minimum,
 * and finally draws the text on top.
 */
package pellavio.mountain.book.sunlight.tide.Weather;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.TextView;

public class ParamView extends TextView {
    float _min ;
    float _max;
    float _value;
    int _fill = Color.parseColor("#F5F5F5");
    int _line = Color.parseColor("#9E9E9E");
    public ParamView(Context context) {
        super(context);
    }

    public ParamView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ParamView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setValue(String fmt, float value, float min, float max, int fill, int line){
        _value = value;
        _min = min;
        _max = max;
        _fill = fill;
        _line = line;
        setText(String.format(fmt, value));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Rect mRect = canvas.getClipBounds();
        mRect.right -= 3;

        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(_fill);
        // Example: width 200, min 0, max 10 and value 2.5 give pos 50; min must differ from max
        // for this division.
        float pos = mRect.width() * (_value - _min) / (_max - _min);
        canvas.drawRect(0, 0, pos, mRect.height(), paint);

        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(_line);
        paint.setStrokeWidth(6);
        if(_value != _min) {
            canvas.drawLine(pos, 0, pos, mRect.height(), paint);
        }
        super.onDraw(canvas);
    }
}
