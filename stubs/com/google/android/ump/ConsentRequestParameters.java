// Stand-in for com.google.android.ump.ConsentRequestParameters (User Messaging Platform, a consent
// service not available in this build).
package com.google.android.ump;

import androidx.annotation.NonNull;

public class ConsentRequestParameters {

    private final boolean tagForUnderAgeOfConsent;

    private ConsentRequestParameters(boolean tagForUnderAgeOfConsent) {
        this.tagForUnderAgeOfConsent = tagForUnderAgeOfConsent;
    }

    /**
     * Lacks the library's setConsentDebugSettings; only the under-age tag is kept.
     */
    public static class Builder {

        private boolean tagForUnderAgeOfConsent;

        public Builder() {
        }

        @NonNull
        public Builder setTagForUnderAgeOfConsent(boolean tagForUnderAgeOfConsent) {
            this.tagForUnderAgeOfConsent = tagForUnderAgeOfConsent;
            return this;
        }

        @NonNull
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters(tagForUnderAgeOfConsent);
        }
    }
}
