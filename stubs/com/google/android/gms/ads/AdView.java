// Stand-in for com.google.android.gms.ads.AdView (Google Mobile Ads SDK, an ad service not
// available in this build). An empty view: loadAd fetches and shows nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public class AdView extends FrameLayout {

    private String adUnitId;
    private AdSize adSize;

    public AdView(@NonNull Context context) {
        super(context);
    }

    public void setAdUnitId(@NonNull String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(@NonNull AdSize adSize) {
        this.adSize = adSize;
    }

    public void loadAd(@NonNull AdRequest adRequest) {
        // No ad service: the view stays empty.
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
    }
}
