// Stand-in for com.google.android.gms.ads.AdSize (Google Mobile Ads SDK, an ad service not
// available in this build). It only carries the requested width and the plain banner height.
package com.google.android.gms.ads;

import android.content.Context;

import androidx.annotation.NonNull;

public class AdSize {

    private static final int BANNER_HEIGHT_DP = 50;

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @NonNull
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(@NonNull Context context, int width) {
        return new AdSize(width, BANNER_HEIGHT_DP);
    }
}
