/*
 * Turns each received broadcast into one fixed reminder notification. It builds a PendingIntent
 * that reopens MainActivity, fills a NotificationCompat builder with a set title and text on the
 * "Notification" channel, and posts it only when POST_NOTIFICATIONS is granted. The intent's
 * action and extras are never read, so every broadcast produces the same notification.
 */
package telnerio.com.hishebi.Notifications;

import android.Manifest;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import telnerio.com.hishebi.Activitys.MainActivity;
import telnerio.com.hishebi.R;

public class HisebiBrodcast extends BroadcastReceiver {
    /**
     * Channel id the notification is posted to. On API 26 and later a channel with this id must
     * already exist for the notification to appear.
     */
    private final String channelId= "Notification";

    @Override
    public void onReceive(Context context, Intent intent) {


        Intent notifyIntent = new Intent(context, MainActivity.class);
        // CLEAR_TOP removes any activities above an existing MainActivity, so a tap returns to it
        // rather than stacking a second copy.
        notifyIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent pendingintent ;
        // Request code 0 with FLAG_UPDATE_CURRENT means repeated broadcasts reuse and refresh one
        // PendingIntent instead of creating new ones.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingintent = PendingIntent.getActivity(context.getApplicationContext(), 0, notifyIntent,PendingIntent.FLAG_UPDATE_CURRENT|PendingIntent.FLAG_MUTABLE);
        }else {
            pendingintent= PendingIntent.getActivity(context.getApplicationContext(), 0, notifyIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        }
        NotificationCompat.Builder
                builder = new NotificationCompat.Builder(context, channelId)
                .setContentIntent(pendingintent)
                .setSmallIcon(R.drawable.notification_icon)
                .setContentTitle("\u09aa\u09cd\u09b0\u09bf\u09df \u09b9\u09bf\u09b8\u09c7\u09ac\u09c0")
                .setContentText("\u0986\u099c\u0995\u09c7\u09b0 \u0986\u09df/\u09ac\u09cd\u09af\u09be\u09df \u098f\u09b0 \u09b9\u09bf\u09b8\u09be\u09ac \u09b8\u09ae\u09c2\u09b9 \u09b2\u09bf\u09aa\u09bf\u09ac\u09a6\u09cd\u09a7 \u0995\u09b0\u09c7\u099b\u09c7\u09a8 \u09a4\u09cb?")
                .setDefaults(Notification.DEFAULT_ALL)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setAutoCancel(true);

        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        // Without the permission the method returns silently: nothing is posted and nothing is
        // retried.
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {

            return;
        }
        // Fixed id 200 replaces a reminder that is still showing instead of adding a second one.
        notificationManager.notify(200, builder.build());
    }

}
