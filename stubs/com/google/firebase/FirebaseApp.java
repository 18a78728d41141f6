// Stand-in for com.google.firebase.FirebaseApp (Firebase, a cloud service not available in this
// build). initializeApp only keeps one plain instance; it contacts nothing.
package com.google.firebase;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FirebaseApp {

    private static FirebaseApp instance;

    private FirebaseApp() {
    }

    @Nullable
    public static synchronized FirebaseApp initializeApp(@NonNull Context context) {
        if (instance == null) {
            instance = new FirebaseApp();
        }
        return instance;
    }
}
