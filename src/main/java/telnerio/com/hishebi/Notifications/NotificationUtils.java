/*
 * Schedules a one-off reminder broadcast. NotificationTask creates the channel, computes the next
 * time matching the given hour, minute and second, and sets an exact wake-up alarm whose broadcast
 * goes to HisebiBrodcast. On Android 12 and later it first checks whether exact alarms are
 * allowed; if they are not, it shows a dialog leading to the system setting and schedules nothing.
 * The alarm fires once, and nothing here sets it again afterwards.
 */
package telnerio.com.hishebi.Notifications;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;

import java.util.Calendar;

public class NotificationUtils {
    /**
     * Used for system services, for intents and for the permission dialog. AlertDialog needs a
     * context that can host a window, such as an Activity.
     */
    Context context;

    public NotificationUtils(Context context) {
        this.context = context;
    }

    /**
     * Hr is 0–23, and Min and Sec are 0–59, in the device time zone. The channel id must match the
     * one HisebiBrodcast posts to.
     */
    public void NotificationTask(int Hr, int Min, int Sec, String channelId) {

        // The channel is created before scheduling so it exists when the alarm fires. Repeating
        // this for the same id does not duplicate the channel.
        createNotificationChannel(channelId);

        // Set the scheduled time
        Calendar scheduledTime = Calendar.getInstance();
        // Fields not set here, such as milliseconds, keep their current values. Example: at 21:30
        // with Hr 20, Min 0 and Sec 0, today's 20:00 has already passed, so the alarm moves to
        // 20:00 tomorrow.
        scheduledTime.set(Calendar.HOUR_OF_DAY, Hr);
        scheduledTime.set(Calendar.MINUTE, Min);
        scheduledTime.set(Calendar.SECOND, Sec);

        // If the scheduled time has already passed today, schedule it for tomorrow
        if (Calendar.getInstance().after(scheduledTime)) {
            scheduledTime.add(Calendar.DAY_OF_MONTH, 1);
        }

        // Schedule the alarm
        Intent myIntent = new Intent(context, HisebiBrodcast.class);
        // The action is set to the channel id. With request code 0 and FLAG_UPDATE_CURRENT, a
        // second call with the same channel id yields the same PendingIntent, so the new alarm
        // replaces the pending one instead of adding another.
        myIntent.setAction(channelId);
        PendingIntent pendingIntent ;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // When exact alarms are denied nothing is scheduled. The user must grant the setting
            // and NotificationTask must then be called again.
            if (!alarmPermissionGranted()) {
                showAlarmPermissionDialog();
                return;
            }
            pendingIntent = PendingIntent.getBroadcast(context, 0, myIntent,PendingIntent.FLAG_UPDATE_CURRENT|PendingIntent.FLAG_MUTABLE);
        }else {
            pendingIntent= PendingIntent.getBroadcast(context, 0, myIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (alarmManager != null) {
            // RTC_WAKEUP uses wall-clock time and wakes the device. setExactAndAllowWhileIdle also
            // fires while the device is in Doze.
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, scheduledTime.getTimeInMillis(), pendingIntent);
        }



    }

    private boolean alarmPermissionGranted() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            return alarmManager != null && alarmManager.canScheduleExactAlarms();
        }
        return true; // For versions below Android 12, permission is granted by default
    }

    private void createNotificationChannel(String channelId) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            CharSequence name = "\u09aa\u09cd\u09b0\u09bf\u09df \u09b9\u09bf\u09b8\u09c7\u09ac\u09c0";
            String description = "\u0986\u099c\u0995\u09c7\u09b0 \u0986\u09df/\u09ac\u09cd\u09af\u09be\u09df \u098f\u09b0 \u09b9\u09bf\u09b8\u09be\u09ac \u09b8\u09ae\u09c2\u09b9 \u09b2\u09bf\u09aa\u09bf\u09ac\u09a6\u09cd\u09a7 \u0995\u09b0\u09c7\u099b\u09c7\u09a8 \u09a4\u09cb?";
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel channel = new NotificationChannel(channelId, name, importance);
            channel.setDescription(description);
            NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(channel);
            }
        }
    }

    private void showAlarmPermissionDialog() {
        new AlertDialog.Builder(context)
                .setTitle("Permission Required")
                .setMessage("This app needs permission to schedule exact alarms for notifications. Please allow it in the settings.")
                .setPositiveButton("Go to Settings", (dialog, which) -> {
                    // Opens the system screen where the user can allow exact alarms for this app.
                    Intent intent = new Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM);
                    context.startActivity(intent);
                })
                .setNegativeButton("Cancel", (dialog, which) -> dialog.dismiss())
                .show();
    }
}
