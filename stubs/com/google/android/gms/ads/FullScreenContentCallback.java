// Stand-in for com.google.android.gms.ads.FullScreenContentCallback (Google Mobile Ads SDK, an ad
// service not available in this build). Nothing calls these here, since no full-screen ad ever
// loads.
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

public abstract class FullScreenContentCallback {

    public void onAdClicked() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
    }

    public void onAdImpression() {
    }

    public void onAdShowedFullScreenContent() {
    }
}
