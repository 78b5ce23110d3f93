// Stand-in for Google Mobile Ads (com.google.android.gms.ads), an ad service that no registry
// here serves: hands out the rewarded video ad.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.reward.RewardedVideoAd;

public class MobileAds {

    public static RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        // New ad on each call; the real one returns a singleton.
        return new RewardedVideoAd();
    }
}
