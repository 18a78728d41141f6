/*
 * Handles Firebase Cloud Messaging pushes. For a message carrying a notification payload, it
 * stores the title and body in the push-notification table of ExpensesDatabase and then shows them
 * on a local channel; a tap opens SplashScreenActivity. A message without a notification payload
 * produces no notification and no database row. New registration tokens are passed to
 * sendTokenToServer.
 */
package telnerio.com.hishebi.Notifications;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import telnerio.com.hishebi.Activitys.SplashScreenActivity;
import telnerio.com.hishebi.DB.ExpensesDatabase;
import telnerio.com.hishebi.DataModel.PushNotificationEntity;
import telnerio.com.hishebi.R;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Every push uses this one channel and this one notification id, so a new push replaces the
     * one still on screen.
     */
    private static final String CHANNEL_ID = "my_firebase_channel";
    private static final int NOTIFICATION_ID = 1111;
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            String title = remoteMessage.getNotification().getTitle();
            String body = remoteMessage.getNotification().getBody();
            sendNotification(title, body);
        }

        // The data map is checked independently of the notification payload, so a single message
        // may carry both.
        if (remoteMessage.getData().size() > 0) {
            String customKey = remoteMessage.getData().get("custom_key");
        }
    }

    @Override
    public void onNewToken(String token) {
        sendTokenToServer(token);
    }

    private void sendTokenToServer(String token) {
        // Not implemented; the token is not sent anywhere.
    }

    private void sendNotification(String title, String messageBody) {
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);


        // Channels exist only from API 26. Creating a channel whose id already exists adds no
        // duplicate, so repeating this for each message does no harm.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                    "My Firebase Channel",
                    NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_launcher)
                .setContentTitle(title)
                .setContentText(messageBody)
                .setAutoCancel(true);
        // The row is inserted before the notification is posted. If the database call throws, no
        // notification appears for that message.
        PushNotificationEntity pushNotificationEntity = new PushNotificationEntity();
        pushNotificationEntity.setTitle(title);
        pushNotificationEntity.setMessage(messageBody);
        pushNotificationEntity.setTimestamp(System.currentTimeMillis());

        ExpensesDatabase.getExpensesDatabase(getApplicationContext())
                        .pushNotificationDao()
                        .insert(pushNotificationEntity);
        Intent splashScreenIntent = new Intent(this, SplashScreenActivity.class);
        splashScreenIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // FLAG_ONE_SHOT lets the PendingIntent fire for a single tap. FLAG_IMMUTABLE keeps the
        // system or other apps from changing the wrapped intent.
        PendingIntent pendingIntent = PendingIntent.getActivity(
                this, 0, splashScreenIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
        notificationBuilder.setContentIntent(pendingIntent);

        notificationManager.notify(NOTIFICATION_ID, notificationBuilder.build());
    }
}
