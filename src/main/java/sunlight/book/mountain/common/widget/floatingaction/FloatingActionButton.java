/*
 * Subclass of the library's floating action button that adds nothing. Each constructor passes its
 * arguments to the matching superclass constructor, so layouts can name the widget from this
 * package.
 */
package sunlight.book.mountain.common.widget.floatingaction;

import android.content.Context;
import android.util.AttributeSet;

public class FloatingActionButton extends com.getbase.floatingactionbutton.FloatingActionButton {
    public FloatingActionButton(Context context) {
        super(context);
    }

    public FloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FloatingActionButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
