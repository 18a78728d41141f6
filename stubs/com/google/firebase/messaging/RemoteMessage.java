// Stand-in for com.google.firebase.messaging.RemoteMessage (Firebase Cloud Messaging, a cloud
// service not available in this build). It is made from a Bundle laid out as a pushed message
// arrives: the notification part under "gcm.notification.title"/"gcm.notification.body" (or the
// short "gcm.n." prefix), the data part as the other keys.
package com.google.firebase.messaging;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {

    private final Bundle bundle;

    public RemoteMessage(@NonNull Bundle bundle) {
        this.bundle = bundle;
    }

    @Nullable
    public Notification getNotification() {
        for (String key : bundle.keySet()) {
            if (isNotificationKey(key)) return new Notification(bundle);
        }
        return null;
    }

    @NonNull
    public Map<String, String> getData() {
        Map<String, String> data = new HashMap<>();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (value instanceof String && !isReservedKey(key)) {
                data.put(key, (String) value);
            }
        }
        return data;
    }

    private static boolean isNotificationKey(String key) {
        return key.startsWith("gcm.notification.") || key.startsWith("gcm.n.");
    }

    private static boolean isReservedKey(String key) {
        return key.startsWith("google.") || key.startsWith("gcm.") || key.equals("from")
                || key.equals("message_type") || key.equals("collapse_key");
    }

    private static String getNotificationString(Bundle bundle, String name) {
        String value = bundle.getString("gcm.n." + name);
        return value != null ? value : bundle.getString("gcm.notification." + name);
    }

    public static class Notification {

        private final String title;
        private final String body;

        private Notification(Bundle bundle) {
            this.title = getNotificationString(bundle, "title");
            this.body = getNotificationString(bundle, "body");
        }

        @Nullable
        public String getTitle() {
            return title;
        }

        @Nullable
        public String getBody() {
            return body;
        }
    }
}
