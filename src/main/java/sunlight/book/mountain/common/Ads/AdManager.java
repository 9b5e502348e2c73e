/*
 * Loads ads into an AdView after attaching a listener that counts successful loads, failures and
 * opens, and records the time of the last load. Requests come from AdUtils.buildAdRequest through
 * create.
 */
package sunlight.book.mountain.common.Ads;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.ump.ConsentRequestParameters;

import sunlight.book.mountain.common.Utils.AdUtils;

public abstract class AdManager {

  public static void init(AdView adView, String Tag) {
    new ConsentRequestParameters.Builder()
        .setTagForUnderAgeOfConsent(false)
        .build();

    // The listener is attached before loadAd so that the result of this first load is counted.
    track(adView, Tag);

    adView.loadAd(get());

  }

  public static AdRequest create() {
    return AdUtils.buildAdRequest();
  }

  static private AdRequest get() {
    return create();
  }

  public static void track(AdView adView, String Tag) {
    // Each call creates a new listener with its own counters, so counts are kept per AdView and
    // restart when track is called again.
    adView.setAdListener(new AdListener() {
      long Load_tm = 0;
      int cntLoad = 0;//ロード成功数
      int cntOpen = 0;
      int cntErr = 0;

      @Override
      public void onAdFailedToLoad(LoadAdError adError) {
        super.onAdFailedToLoad(adError);
        cntErr++;
      }

      @Override
      public void onAdOpened() {
        super.onAdOpened();
        cntOpen++;
      }

      @Override
      public void onAdLoaded() {
        super.onAdLoaded();
        cntLoad++;
        // Load_tm holds only the time of the most recent successful load, in epoch milliseconds.
        Load_tm = System.currentTimeMillis();
      }
    });
  }

}
