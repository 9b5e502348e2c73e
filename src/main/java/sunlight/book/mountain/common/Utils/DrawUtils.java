/*
 * Measures and draws single-line text with a Paint, returning the area the text covers as a RectF.
 * text centres the ascent-to-descent span on the given y and takes the horizontal start from the
 * requested alignment. It then reports bounds from the font's top and bottom metrics, which reach
 * past ascent and descent.
 */
package sunlight.book.mountain.common.Utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public abstract class DrawUtils
{
    public static RectF textSize(String text, Paint style)
    {
        // 横幅
        float witdh = style.measureText(text);

        Paint.FontMetrics fm = style.getFontMetrics();
        float height = fm.ascent + fm.descent;

        Paint p = new Paint();

        p.setAntiAlias(true);
        p.setStyle(Paint.Style.FILL);
        p.setColor(0xffff0000);

        // Coordinates are relative to a baseline at x 0. fm.top is negative, so the rect extends
        // above zero.
        return new RectF(0, fm.top, witdh, fm.bottom);

    }

    public static RectF text(Canvas canvas, String text, Paint.Align align, float x, float y, Paint style)
    {
        // 横幅
        float witdh = style.measureText(text);

        Paint.FontMetrics fm = style.getFontMetrics();
        // Ascent is negative and descent positive, so this sum is usually negative.
        float height = fm.ascent + fm.descent;

        float left = 0;
        float bottom = 0;

        // テキストを描画
        switch (align)
        {
            case LEFT:
                left = x;
                // Subtracting half of a negative height moves the baseline down. For example,
                // ascent -30 and descent 8 give height -22 and a baseline at y + 11. That puts the
                // ascent-to-descent span between y - 19 and y + 19.
                bottom = y - height / 2;
                break;
            case CENTER:
                left = x - witdh / 2;
                bottom = y - height / 2;
                break;
            case RIGHT:
                left = x - witdh;
                bottom = y - height / 2;
                break;
        }

        canvas.drawText(text, left, bottom, style);

        // The rect spans fm.top to fm.bottom around the chosen baseline, and from left across the
        // measured width.
        return new RectF(left, fm.top + bottom, left + witdh, bottom + fm.bottom);
    }
}
