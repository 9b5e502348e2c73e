/*
 * Draws a wind rose from a list of hourly forecast items. Each item's wind direction is reduced to
 * one of 16 sectors and its speed to a rank, and its time span is summed per sector and rank.
 * onDraw then draws one wedge per sector, with a radius that grows with the sector's total
 * relative to the busiest sector and bands colored by rank. It finishes with a white hub showing a
 * percentage and compass labels around the edge. setData supplies the list read at the next draw;
 * without a list, a failure message is drawn instead.
 */
package pellavio.mountain.book.sunlight.tide.Weather;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.List;

import pellavio.mountain.book.sunlight.tide.R;
import pellavio.mountain.book.sunlight.tide.Util.Utils;

import sunlight.book.mountain.common.Utils.ComUtils;
import sunlight.book.mountain.common.Utils.DrawUtils;
import sunlight.book.mountain.common.Utils.WeatherUtils;
import sunlight.book.mountain.common.Weather.HourlyItem;

public class WindCanvas extends View {

	int _textColor;
	int _msgColor;
	Paint _paint;
	private List<HourlyItem> _data;

	public WindCanvas(Context context) {
		super(context);
		init(context);
	}

	public WindCanvas(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public WindCanvas(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	/** 初期化 */
	private void init(Context context) {
		_textColor  = Utils.getColor(context, android.R.attr.colorForeground);
		_msgColor = Color.GRAY;

		_paint = new Paint();
		_paint.setAntiAlias(true);
		_paint.setTextSize(getResources().getDimension(R.dimen.card_weather_text_size));
	}

	public void setData(List<HourlyItem> data) {
		_data = data;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		if ( isInEditMode() )
			return;

		_paint.setStyle(Paint.Style.FILL);

		Rect rect = canvas.getClipBounds();
		float cx = rect.centerX();
		float cy = rect.centerY();

		if ( _data == null ) {
			_paint.setColor(_msgColor);
			DrawUtils.text(canvas, "データ取得失敗", Paint.Align.CENTER, cx, cy, _paint);
			return;
		}
		_paint.setColor(_textColor);

		// Measuring "88%" sizes the hub so the percentage fits; r.width() becomes the hub radius
		// and the starting length of every wedge.
		RectF r = DrawUtils.textSize("88%", _paint);
		// The radius is 90% of the smaller half-extent, then shrunk by half a text height so
		// labels drawn at labelRadius sit outside the rose.
		float l = Math.min(cx, cy);
		l *= 0.9f;
		// direction labels are drawn on the outer radius, before the text margin is taken off
		float labelRadius = l;
		l -= r.height() / 2;

		_paint.setColor( Color.LTGRAY );
		drawCircle(canvas, _paint, cx, cy, l);

		// Rows are the sector index plus one, so row 0 collects only items whose toDeg16 result is
		// -1. Columns 0 to 12 hold time per speed rank, and column 13 holds the row's total.
		int[][] totals = new int[17][14];
		int maxLen = 0;
		int num = 0;

		for ( HourlyItem item : _data ) {
			// num counts every item, including ones skipped below for missing wind, and is the
			// denominator of the hub percentage.
			num ++;
			if ( item.wind_d == null || item.wind_s == null )
				continue;

			int deg = ComUtils.toDeg16(item.wind_d.intValue());
			int rank = WeatherUtils.toWindRank(item.wind_s);
			// The time span is counted as a positive length whatever its sign.
			int len = Math.abs( item.timeRange);

			totals[deg + 1][rank] += len;
			totals[deg + 1][13] += len;
			maxLen = Math.max(totals[deg + 1][13], maxLen);
		}

		float gDeg = 0;
		for ( int i = 0; i < 16; i ++ ) {
			// Canvas angles start at 3 o'clock and run clockwise, so -90 puts sector 0 at the top,
			// and subtracting 11.25 centers each 22.5 degree wedge on its direction.
			float deg = -90f + gDeg - 360f / 32;
			int sum = totals[i + 1][13];
			gDeg += 22.5f;

			// Wedges are drawn from the highest rank down, each reaching the running sum up to its
			// rank, so lower ranks overdraw the inner part. Example: a sector total of 10 with
			// maxLen 20, 6 at rank 3 and 4 at rank 1, draws a rank 3 wedge halfway from the hub
			// edge to the circle, then a rank 1 wedge a fifth of the way. Rank 0 time counts in
			// the total but gets no wedge.
			for ( int n = 12; n > 0 ; n -- ) {
				if ( totals[i + 1][n] == 0 )
					continue;

				float ll = r.width() + ( l - r.width() ) * sum / maxLen;

				RectF rf = new RectF(cx - ll, cy - ll, cx + ll, cy + ll);
				_paint.setColor(WeatherUtils.toWindColor( n ));
				_paint.setStyle(Paint.Style.FILL);
				canvas.drawArc(rf, deg, 22.5f, true, _paint);
				_paint.setColor(Color.GRAY);
				_paint.setStyle(Paint.Style.STROKE);
				canvas.drawArc(rf, deg, 22.5f, true, _paint);

				sum -= totals[i + 1][n];
			}
		}

		_paint.setColor(Color.WHITE);
		_paint.setStyle(Paint.Style.FILL);
		canvas.drawCircle(cx, cy, r.width(), _paint);
		_paint.setStyle(Paint.Style.STROKE);
		_paint.setColor(Color.GRAY);
		canvas.drawCircle(cx, cy, r.width(), _paint);

		_paint.setStyle(Paint.Style.FILL);
		_paint.setColor(Color.BLACK);

		// Rounds row 0's time as a percentage of the item count; for example, a total of 3 over 8
		// items gives 37.5 + 0.5, truncated to 38.
		int per = (int) ((( totals[0][13] ) * 100.0 / num) + 0.5 );
		DrawUtils.text(canvas, per + "%", Paint.Align.CENTER, cx, cy, _paint);

		drawDegStr(canvas, _paint, cx, cy, labelRadius);
	}

	private void drawCircle(Canvas canvas, Paint paint, float cx, float cy, float radius) {

		// Besides the circle, this draws 16 spokes from the center, one along each sector's center
		// line.
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(4);

		canvas.drawCircle(cx, cy, radius, paint);

		for (int i = 0; i < 16; i++) {
			double deg = -90 + 360.0 / 16 * i;
			double rad = Math.toRadians(deg);
			float x = cx + (float) (radius * Math.cos(rad));
			float y = cy + (float) (radius * Math.sin(rad));
			canvas.drawLine(cx, cy, x, y, paint);
		}
	}

	/** 角度の文字を描く */
	private void drawDegStr(Canvas canvas, Paint paint, float cx, float cy, float radius) {

		paint.setColor(Color.GRAY);
		paint.setStyle(Paint.Style.FILL);

		// Only every second direction is labelled. Labels 2 and 6 on the right start at their
		// point and 10 and 14 on the left end there, keeping the text off the circle, while 0, 4,
		// 8 and 12 are centered.
		for (int i = 0; i < 16; i += 2) {
			double deg = -90 + 360.0 / 16 * i;
			double rad = Math.toRadians(deg);
			float x = cx + (float) (radius * Math.cos(rad));
			float y = cy + (float) (radius * Math.sin(rad));
			Paint.Align align;
			switch( i ) {
				case 1: case 2: case 3: case 5: case 6: case 7:
					align = Paint.Align.LEFT;
					break;
				case 9: case 10: case 11: case 13: case 14: case 15:
					align = Paint.Align.RIGHT;
					break;
				default:
					align = Paint.Align.CENTER;
					break;
			}

			DrawUtils.text(canvas, ComUtils.toDegStr(i * 22.5f), align, x, y, paint);
		}
	}
}
