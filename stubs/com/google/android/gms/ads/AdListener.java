// Stand-in for com.google.android.gms.ads.AdListener (Google Mobile Ads SDK, an ad service not
// available in this build).
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

public abstract class AdListener {

    public void onAdFailedToLoad(@NonNull LoadAdError adError) {
    }
}
