/*
 * Subclass of the library's floating actions menu that adds nothing. Each constructor forwards its
 * arguments to the matching superclass constructor, so layouts can name the widget from this
 * package.
 */
package sunlight.book.mountain.common.widget.floatingaction;

import android.content.Context;
import android.util.AttributeSet;

public class FloatingActionsMenu extends com.getbase.floatingactionbutton.FloatingActionsMenu {
    public FloatingActionsMenu(Context context) {
        super(context);
    }

    public FloatingActionsMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FloatingActionsMenu(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
