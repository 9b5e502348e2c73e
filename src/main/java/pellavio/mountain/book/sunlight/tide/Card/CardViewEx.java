/*
 * Extends CardView with a shared init step that each constructor runs after the superclass
 * constructor. That step reads the card background colour from the CardView styleable, falling
 * back to the app's CardView_Dark style.
 */
package pellavio.mountain.book.sunlight.tide.Card;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.cardview.R;
import androidx.cardview.widget.CardView;

public class CardViewEx extends CardView {
    public CardViewEx(Context context) {
        super(context);
        init(context, null, 0);
    }

    public CardViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public CardViewEx(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        // attrs is null from the one-argument constructor, and then every value comes from
        // defStyleAttr or the CardView_Dark default style.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CardView, defStyleAttr,
                pellavio.mountain.book.sunlight.tide.R.style.CardView_Dark);
        a.getColor(R.styleable.CardView_cardBackgroundColor, 0);

        // A TypedArray must be recycled after reading, and it must not be used after this call.
        a.recycle();
    }
}
