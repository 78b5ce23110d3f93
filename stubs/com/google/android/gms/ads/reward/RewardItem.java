// Stand-in for Google Mobile Ads (com.google.android.gms.ads), an ad service that no registry
// here serves: the reward that onRewarded is given.
package com.google.android.gms.ads.reward;

public interface RewardItem {
}
