// Stand-in for com.google.android.ump.FormError (User Messaging Platform, a consent service not
// available in this build).
package com.google.android.ump;

import androidx.annotation.NonNull;

public class FormError {

    private final int errorCode;
    private final String message;

    public FormError(int errorCode, @NonNull String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    @NonNull
    public String getMessage() {
        return message;
    }
}
