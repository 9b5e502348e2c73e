/*
 * Draws a single wind reading: an arrow rotated by the wind angle and filled in a color chosen
 * from the speed, with the direction text and the speed in m/s below it. setValue stores the
 * values and onDraw reads them. Nothing is drawn until a non-null direction is set, and a negative
 * angle leaves out the arrow but keeps the text.
 */
package pellavio.mountain.book.sunlight.tide.Weather;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import pellavio.mountain.book.sunlight.tide.R;
import pellavio.mountain.book.sunlight.tide.Util.Utils;

import sunlight.book.mountain.common.Utils.DrawUtils;
import sunlight.book.mountain.common.Utils.WeatherUtils;

public class WindView extends View {
	int _textColor;
	String _dire;
	float _speed;
	float _min;
	float _max;
	float _deg;

	public WindView(Context context) {
		super(context);
		init(context);
	}

	public WindView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public WindView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	private void init(Context context) {
		_textColor = Utils.getColor(context, android.R.attr.colorForeground);
	}


	public void setValue(String dire, float speed, float min, float max, float deg) {
		_dire = dire;
		_speed = speed;
		_min = min;
		_max = max;
		_deg = deg;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if ( _dire == null )
			return;

		Paint _paint = new Paint();
		_paint.setAntiAlias(true);
		_paint.setTextSize(getResources().getDimension(R.dimen.wind_view_font_size ));
		Paint.FontMetrics metrics = _paint.getFontMetrics();
		float f_h = metrics.descent - metrics.ascent;

		Rect rect = canvas.getClipBounds();
		float	w = rect.right;
		float	h = rect.bottom;
		// Two text lines are reserved at the bottom. For example, a 200 by 260 clip with 20 pixel
		// text gives a 200 by 220 area and an arrow radius of 100 * 0.8 = 80.
		h -= f_h * 2;
		RectF drawRect = new RectF(rect.left, rect.top, w, h);

		float radius = Math.min(drawRect.width(), drawRect.height()) / 2f;
		radius *= 0.8f;

		_paint.setStyle(Paint.Style.STROKE);
		_paint.setColor(Color.RED);

		if ( _deg >= 0) {
			// save and restore confine the rotation to the arrow, so the text below stays upright.
			canvas.save();

			float cx = drawRect.left + drawRect.width() / 2.0f;
			float cy = drawRect.top + drawRect.height() / 2.0f;

			canvas.rotate(_deg, cx, cy);

			// Unrotated, the shape is a notched arrow with its tip at the bottom and two tails at
			// the top. An angle of 0 points it straight down, and positive angles turn it
			// clockwise.
			Path path = new Path();
			path.moveTo(cx, cy + radius);
			path.lineTo(cx - radius / 2, cy - radius);
			path.lineTo(cx, cy - radius / 2);
			path.lineTo(cx + radius / 2, cy - radius);
			path.lineTo(cx, cy + radius);

			// The arrow is filled first in the speed color, then the same path is stroked gray as
			// an outline.
			_paint.setStyle(Paint.Style.FILL);
			_paint.setStrokeCap(Paint.Cap.SQUARE);
			_paint.setStrokeWidth(3.0f);
			_paint.setColor( WeatherUtils.toWindColor(_speed));

			canvas.drawPath(path, _paint);

			_paint.setStyle(Paint.Style.STROKE);
			_paint.setColor(Color.GRAY);

			canvas.drawPath(path, _paint);

			canvas.restore();
		}

		_paint.setColor(_textColor);
		_paint.setStyle(Paint.Style.FILL);
		_paint.setStrokeWidth(1.0f);

		// Text is skipped in the layout editor. The direction line sits one and a half text
		// heights above the bottom and the speed line half a height, with speeds rounded to one
		// decimal, e.g. 3.46 shows as 3.5m/s.
		if (!isInEditMode()) {
			DrawUtils.text(canvas, _dire, Paint.Align.CENTER, drawRect.width() / 2, rect.bottom - f_h * 1.5f, _paint);
			DrawUtils.text(canvas, String.format("%3.1fm/s", (_speed)), Paint.Align.CENTER, drawRect.width() / 2, rect.bottom - f_h * 0.5f,
					_paint);
		}

		super.onDraw(canvas);
	}
}
