// Stand-in for com.google.android.gms.ads.AdRequest (Google Mobile Ads SDK, an ad service not
// available in this build). A request carries nothing, because no load can succeed here.
package com.google.android.gms.ads;

public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {

        public Builder() {
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
