// Stand-in for AdMob's AdListener (an ad service, not rebuilt here): the events of an ad view;
// only onAdFailedToLoad ever comes, since no ad is filled.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdOpened() {
    }

    public void onAdLoaded() {
    }
}
