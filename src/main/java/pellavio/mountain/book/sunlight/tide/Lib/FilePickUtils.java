/*
 * Turns a picked Uri into a string for image loading, accepting only the content, file, http and
 * https schemes.
 */
package pellavio.mountain.book.sunlight.tide.Lib;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

public class FilePickUtils {
    /**
     * 画像読み込み(Picasso)にそのまま渡せる文字列。content://, file://, http(s):// の Uri だけ。読めなければ null
     */
    static public String getSmartFilePath(Context context, Uri uri) {
        String scheme = uri.getScheme();
        if (ContentResolver.SCHEME_CONTENT.equals(scheme)
                || ContentResolver.SCHEME_FILE.equals(scheme)
                || "http".equals(scheme)
                || "https".equals(scheme)) {
            // Any other scheme, or a Uri with no scheme, falls through to null, which callers must
            // handle.
            return uri.toString();
        }
        return null;
    }
}
