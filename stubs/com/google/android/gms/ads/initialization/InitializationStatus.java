// Stand-in for com.google.android.gms.ads.initialization.InitializationStatus (Google Mobile Ads
// SDK, an ad service not available in this build).
package com.google.android.gms.ads.initialization;

import androidx.annotation.NonNull;

import java.util.Map;

public interface InitializationStatus {

    @NonNull
    Map<String, AdapterStatus> getAdapterStatusMap();
}
