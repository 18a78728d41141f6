// Stand-in for com.google.android.gms.ads.rewarded.RewardItem (Google Mobile Ads SDK, an ad
// service not available in this build). No reward is ever earned here.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {

    int getAmount();
}
