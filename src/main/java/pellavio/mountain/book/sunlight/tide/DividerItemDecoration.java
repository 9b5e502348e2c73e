/*
 * Subclass of the androidx divider that fixes the orientation to VERTICAL, so only a context is
 * needed.
 */
package pellavio.mountain.book.sunlight.tide;

import android.content.Context;

// 縦に並んだ行の区切り線
public class DividerItemDecoration extends androidx.recyclerview.widget.DividerItemDecoration {
    public DividerItemDecoration(Context context) {
        super(context, VERTICAL);
    }
}
