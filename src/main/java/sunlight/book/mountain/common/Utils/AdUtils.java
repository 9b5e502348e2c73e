/*
 * Builds a default ad request with no targeting or extras set.
 */
package sunlight.book.mountain.common.Utils;

import com.google.android.gms.ads.AdRequest;

public abstract class AdUtils
{
    public static AdRequest buildAdRequest()
    {
        return new AdRequest.Builder().build();
    }

}
