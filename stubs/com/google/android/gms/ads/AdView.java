// Stand-in for AdMob's AdView (an ad service, not rebuilt here): an empty view that is never
// filled; each load fails at once with "no fill".
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private String _adUnitId;
    private AdSize _adSize;
    private AdListener _adListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        _adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        _adSize = adSize;
    }

    public void setAdListener(AdListener adListener) {
        _adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        if (_adListener != null) {
            _adListener.onAdFailedToLoad(new LoadAdError());
        }
    }
}
