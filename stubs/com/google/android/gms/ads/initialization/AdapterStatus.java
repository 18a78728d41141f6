// Stand-in for com.google.android.gms.ads.initialization.AdapterStatus (Google Mobile Ads SDK, an
// ad service not available in this build). No adapter exists here, so none is ever reported.
package com.google.android.gms.ads.initialization;

import androidx.annotation.NonNull;

public interface AdapterStatus {

    @NonNull
    String getDescription();

    int getLatency();
}
