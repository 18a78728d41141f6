// Stand-in for com.google.android.gms.ads.MobileAds (Google Mobile Ads SDK, an ad service not
// available in this build). Initialization completes, on the main thread as the SDK does, with
// no adapters.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Collections;

public class MobileAds {

    private MobileAds() {
    }

    public static void initialize(@NonNull Context context, @NonNull OnInitializationCompleteListener listener) {
        new Handler(Looper.getMainLooper()).post(() ->
                listener.onInitializationComplete(Collections::emptyMap));
    }
}
