// Stand-in for AdMob's RewardItem (an ad service, not rebuilt here): the reward of a rewarded ad.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
    int getAmount();
}
