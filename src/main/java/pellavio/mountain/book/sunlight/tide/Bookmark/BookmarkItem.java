/*
 * Holds one web-clip bookmark as public mutable fields and turns it into either a share link or an
 * Intent. export builds a query string on a fixed base URL, adding only the fields that carry a
 * value. openWeb and edit both pack every field into a Bundle through the Icepick state saver,
 * together with the observatory id, so the started screen can rebuild the same BookmarkItem with
 * restoreInstanceState. openBrowser instead hands the raw url to whatever app handles ACTION_VIEW.
 */
package pellavio.mountain.book.sunlight.tide.Bookmark;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import icepick.Icepick;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import sunlight.book.mountain.common.Utils.StringUtils;

public class BookmarkItem {

    public boolean foreceReload = false;

    public int id;
    public String name;
    public String url;
    public String selector;
    public String ignore;
    public boolean preview;
    public boolean readonly;
    public String useragent;
    public boolean all;
    public String css;
    /**
     * A height of 0 or less is treated as unset and left out of export.
     */
    public int height;
    public String encoding;

    /**
     * Empty or null strings, a non-positive height and a false preview are skipped, and all and
     * readonly are never written; for name "A B" with preview true and nothing else set, the
     * result is the base URL followed by "&name=A+B&preview=true". It returns null only when UTF-8
     * encoding throws.
     */
    public String export()
    {
        try {
            StringBuilder builder = new StringBuilder("http://webclip.example/query?mode=webclip");
            if( !StringUtils.isNullOrEmpty(name) ) builder.append("&name=").append(URLEncoder.encode(name, "UTF-8"));
            if( !StringUtils.isNullOrEmpty(url) ) builder.append("&url=").append(URLEncoder.encode(url, "UTF-8"));
            if( !StringUtils.isNullOrEmpty(useragent) ) builder.append("&useragent=").append(URLEncoder.encode(useragent, "UTF-8"));
            if( !StringUtils.isNullOrEmpty(selector) ) builder.append("&selector=").append(URLEncoder.encode(selector, "UTF-8"));
            if( !StringUtils.isNullOrEmpty(ignore) ) builder.append("&ignore=").append(URLEncoder.encode(ignore, "UTF-8"));
            if( !StringUtils.isNullOrEmpty(css) ) builder.append("&css=").append(URLEncoder.encode(css, "UTF-8"));
            if( height > 0 ) builder.append("&height=").append(height);
            // Unlike the other strings, the encoding value is appended without URL encoding.
            if( !StringUtils.isNullOrEmpty(encoding) ) builder.append("&encoding=").append(encoding);
            if( preview ) builder.append("&preview=").append(preview);
            return builder.toString();
        }
        catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    public void openBrowser(Context context)
    {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        context.startActivity(intent);
    }

    public void openWeb(Context context, int observatory_id)
    {

        Intent intent = new Intent(context, WebClipActivity.class);
        Bundle extras = new Bundle();
        extras.putInt("observatory_id", observatory_id);
        // The keys come from the generated BookmarkItem$$Icepick, so WebClipFragment reads them
        // back with the matching restore call.
        Icepick.saveInstanceState(this, extras);
        intent.putExtras(extras);
        context.startActivity(intent);
    }

    public void edit(Context context, int observatory_id)
    {
        Intent intent = new Intent(context, BookmarkEditActivity.class);
        Bundle extras = new Bundle();
        extras.putInt("observatory_id", observatory_id);
        Icepick.saveInstanceState(this, extras);
        intent.putExtras(extras);
        context.startActivity(intent);
    }
}
