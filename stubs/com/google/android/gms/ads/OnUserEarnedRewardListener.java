// Stand-in for AdMob's OnUserEarnedRewardListener (an ad service, not rebuilt here): told the
// reward of a watched rewarded ad; never called, since no rewarded ad loads.
package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem rewardItem);
}
