// Stand-in for Google Mobile Ads (com.google.android.gms.ads), an ad service that no registry
// here serves: a rewarded video ad. There is no ad to watch, so it never grants a
// reward: show() tells the listener that the ad opened and closed, and nothing more.
package com.google.android.gms.ads.reward;

import com.google.android.gms.ads.AdRequest;

public class RewardedVideoAd {

    private RewardedVideoAdListener listener;

    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(String adUnitId, AdRequest request) {
    }

    public void show() {
        listener.onRewardedVideoAdOpened();
        listener.onRewardedVideoAdClosed();
    }
}
