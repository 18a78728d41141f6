// Stand-in for com.google.android.ump.ConsentInformation (User Messaging Platform, a consent
// service not available in this build).
package com.google.android.ump;

import android.app.Activity;

import androidx.annotation.NonNull;

/**
 * Lacks reset and other members of the library's interface; only these three methods exist here.
 */
public interface ConsentInformation {

    void requestConsentInfoUpdate(@NonNull Activity activity, @NonNull ConsentRequestParameters params,
                                  @NonNull OnConsentInfoUpdateSuccessListener onConsentInfoUpdateSuccessListener,
                                  @NonNull OnConsentInfoUpdateFailureListener onConsentInfoUpdateFailureListener);

    boolean isConsentFormAvailable();

    int getConsentStatus();

    @interface ConsentStatus {

        int UNKNOWN = 0;
        int NOT_REQUIRED = 1;
        int REQUIRED = 2;
        int OBTAINED = 3;
    }

    interface OnConsentInfoUpdateSuccessListener {

        void onConsentInfoUpdateSuccess();
    }

    interface OnConsentInfoUpdateFailureListener {

        void onConsentInfoUpdateFailure(@NonNull FormError formError);
    }
}
