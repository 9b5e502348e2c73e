/*
 * Carries a WebView and a text string together as one event payload.
 */
package pellavio.mountain.book.sunlight.tide.Card;

import android.webkit.WebView;

class HelpEvent {
    public WebView view;
    public String txt;
    public HelpEvent(WebView view, String txt) {
        this.view = view;
        this.txt = txt;
    }
}
