// Stand-in for com.google.android.gms.ads.nativead.NativeAd (Google Mobile Ads SDK, an ad service
// not available in this build). No native ad is ever loaded, so no instance exists.
package com.google.android.gms.ads.nativead;

import androidx.annotation.NonNull;

public abstract class NativeAd {

    public interface OnNativeAdLoadedListener {

        void onNativeAdLoaded(@NonNull NativeAd nativeAd);
    }
}
