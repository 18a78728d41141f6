// Stand-in for com.google.firebase.messaging.FirebaseMessaging (Firebase Cloud Messaging, a cloud
// service not available in this build). subscribeToTopic reaches no server and subscribes to
// nothing.
package com.google.firebase.messaging;

import androidx.annotation.NonNull;

public class FirebaseMessaging {

    private static FirebaseMessaging instance;

    private FirebaseMessaging() {
    }

    @NonNull
    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    public void subscribeToTopic(@NonNull String topic) {
        // No messaging server here: nothing to subscribe with.
    }
}
