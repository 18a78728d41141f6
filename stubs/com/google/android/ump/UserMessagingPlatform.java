// Stand-in for com.google.android.ump.UserMessagingPlatform (User Messaging Platform, a consent
// service not available in this build). The consent information update completes, no form is
// available, consent is not required, and a form load reports an error. Callbacks arrive on the
// main thread, as the library delivers them.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

public final class UserMessagingPlatform {

    private static final ConsentInformation CONSENT_INFORMATION = new NoServiceConsentInformation();

    private UserMessagingPlatform() {
    }

    @NonNull
    public static ConsentInformation getConsentInformation(@NonNull Context context) {
        return CONSENT_INFORMATION;
    }

    public static void loadConsentForm(@NonNull Context context,
                                       @NonNull OnConsentFormLoadSuccessListener successListener,
                                       @NonNull OnConsentFormLoadFailureListener failureListener) {
        new Handler(Looper.getMainLooper()).post(() -> failureListener.onConsentFormLoadFailure(
                new FormError(1, "No consent form in this build")));
    }

    public interface OnConsentFormLoadSuccessListener {

        void onConsentFormLoadSuccess(@NonNull ConsentForm consentForm);
    }

    public interface OnConsentFormLoadFailureListener {

        void onConsentFormLoadFailure(@NonNull FormError formError);
    }

    private static final class NoServiceConsentInformation implements ConsentInformation {

        @Override
        public void requestConsentInfoUpdate(@NonNull Activity activity, @NonNull ConsentRequestParameters params,
                                             @NonNull OnConsentInfoUpdateSuccessListener onConsentInfoUpdateSuccessListener,
                                             @NonNull OnConsentInfoUpdateFailureListener onConsentInfoUpdateFailureListener) {
            new Handler(Looper.getMainLooper()).post(onConsentInfoUpdateSuccessListener::onConsentInfoUpdateSuccess);
        }

        @Override
        public boolean isConsentFormAvailable() {
            return false;
        }

        @Override
        public int getConsentStatus() {
            return ConsentStatus.NOT_REQUIRED;
        }
    }
}
