// Stand-in for AdMob's RewardedAd (an ad service, not rebuilt here): no rewarded ad ever loads,
// so the app's reward gate stays closed.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;

import com.google.android.gms.ads.OnUserEarnedRewardListener;

public abstract class RewardedAd {
    public abstract void show(Activity activity, OnUserEarnedRewardListener listener);
}
