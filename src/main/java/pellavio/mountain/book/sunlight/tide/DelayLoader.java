/*
 * Runs a callback delayMs after the view's next pre-draw pass, so heavy work waits until the view
 * is about to draw.
 */
package pellavio.mountain.book.sunlight.tide;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * 画面の最初の描画のあと、指定時間待ってから重い処理を始める
 */
public class DelayLoader {
    public interface OnDelayLoaderListener {
        void onDelayed();
    }

    static public void DelayPreDraw(final View view, final int delayMs, final OnDelayLoaderListener listener) {
        view.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // The listener removes itself first, so it fires once only even though pre-draw
                // runs every frame.
                view.getViewTreeObserver().removeOnPreDrawListener(this);
                view.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        listener.onDelayed();
                    }
                }, delayMs);
                // Returning true lets the current draw go ahead.
                return true;
            }
        });
    }
}
