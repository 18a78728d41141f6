/*
 * Drives the app's secondary screens under Robolectric, using the context and db that AppTestBase
 * sets up. Each test seeds the database or a system shadow, builds an activity or service, and
 * acts through views, menus and dialog buttons. It then reads back view state, toasts, started
 * intents, alarms or posted notifications. The private helpers at the end do the shared reading:
 * rows lays out a RecyclerView and flattens each row's text with texts, find locates a view of a
 * given class, started drains the activity's queue of launched intents, and store inserts a notice
 * through the DAO. Because started and getNextStartedActivity both consume that queue, each test
 * reads it in the order the screens fire intents.
 */
package telnerio.com.hishebi.Activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceManager;
import androidx.preference.SwitchPreferenceCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowPendingIntent;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import telnerio.com.hishebi.AppTestBase;
import telnerio.com.hishebi.DataModel.ExpensesDataModel;
import telnerio.com.hishebi.DataModel.PushNotificationEntity;
import telnerio.com.hishebi.Notifications.MyFirebaseMessagingService;
import telnerio.com.hishebi.R;

/** Settings, search, notices, reminders, pushed notices, pages, tutorial and the premium dialog. */
public class OtherScreensTest extends AppTestBase {
    /**
     * The type values stored for an income entry and an expense entry; search rows show them as
     * their last text field, and the income amount is drawn green while the expense amount is
     * drawn red.
     */
    private static final String INCOME = "\u0986\u09df", EXPENSE = "\u09ac\u09cd\u09af\u09df";

    @Test
    public void appLockSwitchIsSavedAndNextStartAsksForTheCredential() {
        // The switch is clicked once and the saved value must then be true under the same applock
        // key in the default shared preferences, which is the state the splash screen acts on
        // next.
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        idle();
        PreferenceFragmentCompat fragment = (PreferenceFragmentCompat)
                settings.getSupportFragmentManager().findFragmentById(R.id.settings);
        SwitchPreferenceCompat lock = fragment.findPreference("applock");
        lock.performClick();
        assertTrue(PreferenceManager.getDefaultSharedPreferences(context).getBoolean("applock", false));

        KeyguardManager km = context.getSystemService(KeyguardManager.class);
        // With the lock preference on and the keyguard reported secure, the splash screen starts
        // the device credential confirmation for a result instead of moving on.
        shadowOf(km).setIsKeyguardSecure(true);
        shadowOf(km).setIsDeviceSecure(true);
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        idle();
        Intent ask = shadowOf(splash).getNextStartedActivityForResult().intent;
        assertEquals("android.app.action.CONFIRM_DEVICE_CREDENTIAL", ask.getAction());
        // The request is recorded both as a for-result start and as a plain start, and the empty
        // peek afterwards shows the splash launched nothing else while it waits.
        assertEquals(ask.getAction(), shadowOf(splash).getNextStartedActivity().getAction());
        assertNull(shadowOf(splash).peekNextStartedActivity());
        // Returning RESULT_OK to that same request is what lets the splash go on to MainActivity.
        shadowOf(splash).receiveResult(ask, Activity.RESULT_OK, null);
        idle();
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());

        // A second splash gets the same prompt; cancelling it must finish the activity and show
        // the failure toast.
        Activity second = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        idle();
        Intent again = shadowOf(second).getNextStartedActivityForResult().intent;
        shadowOf(second).receiveResult(again, Activity.RESULT_CANCELED, null);
        idle();
        assertTrue(second.isFinishing());
        assertEquals("Authentication failed or was cancelled by the user", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void searchShowsEveryEntryWhoseReasonHoldsTheText() {
        // Two of the three reasons contain the query text, one at the start and one at the end, so
        // matching is anywhere in the reason; the third entry must stay out.
        db.expensesDao().insertData(new ExpensesDataModel(500.5, 3, 5, 2024, INCOME, "চা বিক্রি", "03/05/2024"));
        db.expensesDao().insertData(new ExpensesDataModel(40, 4, 5, 2024, EXPENSE, "দুধ চা", "04/05/2024"));
        db.expensesDao().insertData(new ExpensesDataModel(90, 5, 5, 2024, EXPENSE, "বাজার", "05/05/2024"));
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        SearchView field = search.findViewById(R.id.searchView);
        View notFound = search.findViewById(R.id.fileNotFoundLayout);

        // Setting the query without submitting is enough for the list to refilter, so the search
        // reacts to text changes.
        field.setQuery("চা", false);
        RecyclerView list = search.findViewById(R.id.recyclerView);
        // Each row reads reason, date, amount with two decimals and the taka sign, then type; for
        // example, 500.5 is shown as 500.50.
        List<String> rows = rows(list);
        assertEquals(2, rows.size());
        assertTrue(rows.contains("চা বিক্রি | 03/05/2024 | 500.50 ৳ | " + INCOME));
        assertTrue(rows.contains("দুধ চা | 04/05/2024 | 40.00 ৳ | " + EXPENSE));
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView amount = list.getChildAt(i).findViewById(R.id.amount);
            // Only the income entry's amount starts with 500, which picks the expected colour per
            // row without depending on row order.
            int colour = amount.getText().toString().startsWith("500") ? R.color.green : R.color.red;
            assertEquals(context.getColor(colour), amount.getCurrentTextColor());
        }
        assertEquals(View.GONE, notFound.getVisibility());

        // A query that matches no reason swaps the list for the not-found layout.
        field.setQuery("ভাড়া", false);
        assertEquals(View.VISIBLE, notFound.getVisibility());
        assertEquals(View.GONE, list.getVisibility());
    }

    @Test
    public void noticesNewestFirstAndTappingOneShowsIt() {
        // Timestamps are in milliseconds; the notice with the larger one must be listed first.
        store("পুরনো", "প্রথম বার্তা", 1_000_000L);
        store("নতুন", "দ্বিতীয় বার্তা", 2_000_000L);
        NotificationActivity screen = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        RecyclerView list = screen.binding.recyclerView;
        // With notices stored, the empty-state animation stays hidden.
        assertEquals(View.GONE, screen.binding.animationView.getVisibility());
        List<String> rows = rows(list);
        assertEquals(2, rows.size());
        assertTrue(rows.get(0).startsWith("নতুন | দ্বিতীয় বার্তা"));
        assertTrue(rows.get(1).startsWith("পুরনো | প্রথম বার্তা"));

        // Tapping a row's card opens a dialog with its title, its message and the timestamp as
        // DateConverter formats it; the close button dismisses that dialog.
        list.getChildAt(0).findViewById(R.id.itemCard).performClick();
        Dialog details = ShadowDialog.getLatestDialog();
        assertTrue(details.isShowing());
        assertEquals("নতুন", ((TextView) details.findViewById(R.id.title)).getText().toString());
        assertEquals("দ্বিতীয় বার্তা", ((TextView) details.findViewById(R.id.message)).getText().toString());
        assertEquals(telnerio.com.hishebi.Utils.DateConverter.convertMillisToDate(2_000_000L),
                ((TextView) details.findViewById(R.id.timestamp)).getText().toString());
        details.findViewById(R.id.closeBTN).performClick();
        assertFalse(details.isShowing());
    }

    @Test
    public void noticesDeleteOneThenClearAllAfterConfirmation() {
        store("পুরনো", "প্রথম", 1_000L);
        store("নতুন", "দ্বিতীয়", 2_000L);
        NotificationActivity screen = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        RecyclerView list = screen.binding.recyclerView;
        rows(list);
        // The more button on the first row, the newer notice, opens a popup whose delete item asks
        // for confirmation before touching the database.
        list.getChildAt(0).findViewById(R.id.more).performClick();
        android.widget.PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.menu_delete));
        // The negative button leaves both notices in place; the same delete item is then chosen
        // again on the popup that is already shown.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals(2, db.pushNotificationDao().getNotificationCount());
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.menu_delete));
        // Confirming removes the newer notice, toasts success and refreshes the list to the one
        // notice left.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("সফলভাবে ডিলেট হয়েছে।", ShadowToast.getTextOfLatestToast());
        assertEquals("পুরনো", db.pushNotificationDao().getAllNotifications().get(0).getTitle());
        List<String> rows = rows(list);
        assertEquals(1, rows.size());
        assertTrue(rows.get(0).startsWith("পুরনো"));

        // Clear all, once confirmed, empties the table, shows the empty-state animation and hides
        // the list.
        screen.binding.clearAll.performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(0, db.pushNotificationDao().getNotificationCount());
        assertEquals(View.VISIBLE, screen.binding.animationView.getVisibility());
        assertEquals(View.GONE, list.getVisibility());

        // With nothing left, clear all only toasts; the latest alert dialog is still the earlier
        // one, so no new confirmation appeared.
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        screen.binding.clearAll.performClick();
        assertEquals("ডিলেট করার মত পর্যাপ্ত ডাটা নেই।", ShadowToast.getTextOfLatestToast());
        assertEquals(confirm, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void bothDailyRemindersAreScheduledAndEachPostsTheReminderThatOpensTheApp() {
        shadowOf((Application) context).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        ShadowAlarmManager alarms = shadowOf(main.getSystemService(AlarmManager.class));
        List<ShadowAlarmManager.ScheduledAlarm> scheduled = alarms.getScheduledAlarms();
        // Starting MainActivity schedules exactly two RTC_WAKEUP alarms, each in the future, one
        // at 12:30 and one at 20:30 local time.
        assertEquals(2, scheduled.size());
        List<String> times = new ArrayList<>();
        for (ShadowAlarmManager.ScheduledAlarm alarm : scheduled) {
            Calendar at = Calendar.getInstance();
            at.setTimeInMillis(alarm.getTriggerAtMs());
            // Hour and minute are joined without padding; for example, 12 and 30 give 12:30,
            // matching the strings checked below.
            times.add(at.get(Calendar.HOUR_OF_DAY) + ":" + at.get(Calendar.MINUTE));
            assertTrue(alarm.getTriggerAtMs() > System.currentTimeMillis());
            assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        }
        assertTrue(times.contains("20:30") && times.contains("12:30"));

        NotificationManager nm = context.getSystemService(NotificationManager.class);
        ShadowNotificationManager notices = shadowOf(nm);
        for (ShadowAlarmManager.ScheduledAlarm alarm : scheduled) {
            // Clearing first guarantees that the notification with id 200 found next was posted by
            // this alarm and not by the previous one.
            nm.cancelAll();
            alarms.fireAlarm(alarm);
            idle();
            Notification reminder = notices.getNotification(200);
            assertNotNull(reminder);
            assertEquals("Notification", reminder.getChannelId());
            assertEquals("\u09aa\u09cd\u09b0\u09bf\u09df \u09b9\u09bf\u09b8\u09c7\u09ac\u09c0", shadowOf(reminder).getContentTitle().toString());
            assertNotNull(nm.getNotificationChannel("Notification"));
            // The reminder's tap action is an activity PendingIntent aimed at MainActivity, and
            // its channel exists once the reminder is posted.
            ShadowPendingIntent tap = shadowOf(reminder.contentIntent);
            assertTrue(tap.isActivityIntent());
            assertEquals(MainActivity.class.getName(), tap.getSavedIntent().getComponent().getClassName());
        }
    }

    @Test
    public void withoutTheExactAlarmGrantTheDialogSendsTheUserToTheSetting() {
        ShadowAlarmManager.setCanScheduleExactAlarms(false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        assertTrue(shadowOf(main.getSystemService(AlarmManager.class)).getScheduledAlarms().isEmpty());
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(ask.isShowing());
        assertEquals("Permission Required", shadowOf(ask).getTitle().toString());
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertNotNull(started(main, Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM));
    }

    @Test
    public void pushedNoticeIsShownOpeningTheSplashAndStoredForListAndBadge() {
        // The two gcm.notification keys make the RemoteMessage carry a notification part with that
        // title and body.
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        Bundle push = new Bundle();
        push.putString("gcm.notification.title", "নতুন ফিচার");
        push.putString("gcm.notification.body", "হিসেবী আপডেট হয়েছে");
        service.onMessageReceived(new RemoteMessage(push));

        // The shown notice uses id 1111 on its own channel and opens the splash screen, and its
        // message is also saved for the notices list.
        Notification shown = shadowOf(context.getSystemService(NotificationManager.class)).getNotification(1111);
        assertEquals("my_firebase_channel", shown.getChannelId());
        assertEquals("নতুন ফিচার", shadowOf(shown).getContentTitle().toString());
        assertEquals("হিসেবী আপডেট হয়েছে", shadowOf(shown).getContentText().toString());
        assertEquals(SplashScreenActivity.class.getName(),
                shadowOf(shown.contentIntent).getSavedIntent().getComponent().getClassName());
        PushNotificationEntity stored = db.pushNotificationDao().getAllNotifications().get(0);
        assertEquals("হিসেবী আপডেট হয়েছে", stored.getMessage());

        Bundle dataOnly = new Bundle();
        dataOnly.putString("custom_key", "x");
        // A data-only message has no notification part; the count stays at 1, so nothing is stored
        // for it.
        service.onMessageReceived(new RemoteMessage(dataOnly));
        assertEquals(1, db.pushNotificationDao().getNotificationCount());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        MaterialToolbar bar = main.findViewById(R.id.topAppBar);
        View badge = bar.getMenu().findItem(R.id.notif_alert).getActionView();
        // The toolbar badge shows the stored count, and tapping its action view opens the notices
        // screen, which then lists the pushed notice.
        assertEquals("1", ((TextView) badge.findViewById(R.id.badge)).getText().toString());
        badge.performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(NotificationActivity.class.getName(), open.getComponent().getClassName());
        NotificationActivity notices = Robolectric.buildActivity(NotificationActivity.class, open).setup().get();
        assertTrue(rows(notices.binding.recyclerView).get(0).startsWith("নতুন ফিচার | হিসেবী আপডেট হয়েছে"));
    }

    @Test
    public void pagesLoadFromTheAssetsUnderTheirTitles() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        MaterialToolbar bar = main.findViewById(R.id.topAppBar);
        // Each menu item is paired by index with its asset file and its expected toolbar title.
        int[] items = {R.id.privacy, R.id.terms_condition, R.id.faq};
        String[][] pages = {{"privacy.html", "Privacy Policy"}, {"terms.html", "Terms & Conditions"}, {"faq.html", "FAQ"}};
        for (int i = 0; i < items.length; i++) {
            bar.getMenu().performIdentifierAction(items[i], 0);
            // The menu action starts BrowserActivity; building it from that intent passes along
            // the extras that choose the title and the page.
            Intent open = shadowOf(main).getNextStartedActivity();
            BrowserActivity page = Robolectric.buildActivity(BrowserActivity.class, open).setup().get();
            assertEquals(pages[i][1], ((MaterialToolbar) page.findViewById(R.id.materialToolbar)).getTitle().toString());
            ShadowWebView web = shadowOf((WebView) page.findViewById(R.id.web));
            assertEquals("file:///android_asset/" + pages[i][0], web.getLastLoadedUrl());
            // read() returns -1 only at end of stream, so this also checks that each asset exists
            // and is not empty.
            assertTrue(context.getAssets().open(pages[i][0]).read() >= 0);
        }
    }

    @Test
    public void tutorialAsksThePlayerToLoadTheVideo() throws Exception {
        Intent intent = new Intent(context, TutorialPaylerViewActivity.class).putExtra("videoID", "abcDEF12345");
        TutorialPaylerViewActivity tutorial = Robolectric.buildActivity(TutorialPaylerViewActivity.class, intent).setup().get();
        idle();
        ConnectivityManager cm = tutorial.getSystemService(ConnectivityManager.class);
        // The player waits for connectivity, so every registered network callback is told that the
        // active network is available.
        for (ConnectivityManager.NetworkCallback callback : shadowOf(cm).getNetworkCallbacks())
            callback.onAvailable(cm.getActiveNetwork());
        idle();
        WebView player = find(tutorial.binding.youtubePlayerView, WebView.class);
        // The bridge comes back as a plain Object, so its ready methods are called by reflection,
        // in the order the page would send them: API ready first, then player ready.
        Object bridge = shadowOf(player).getJavascriptInterface("YouTubePlayerBridge");
        for (String call : new String[]{"sendYouTubeIFrameAPIReady", "sendReady"}) {
            Method send = bridge.getClass().getMethod(call);
            send.invoke(bridge);
            idle();
        }
        // Once ready, the player loads the video by running a javascript: URL that carries the id
        // from the videoID extra.
        assertTrue(shadowOf(player).getLastLoadedUrl().startsWith("javascript:loadVideo('abcDEF12345'"));
    }

    @Test
    public void tutorialWithoutAConnectionSaysSo() {
        ConnectivityManager cm = context.getSystemService(ConnectivityManager.class);
        // With no active network info and no default network, the screen must show its offline
        // message somewhere in its window.
        shadowOf(cm).setActiveNetworkInfo(null);
        shadowOf(cm).setDefaultNetworkActive(false);
        Intent intent = new Intent(context, TutorialPaylerViewActivity.class).putExtra("videoID", "abcDEF12345");
        TutorialPaylerViewActivity tutorial = Robolectric.buildActivity(TutorialPaylerViewActivity.class, intent).setup().get();
        idle();
        assertTrue(texts(tutorial.getWindow().getDecorView()).contains("Internet Not Available!!"));
    }

    @Test
    public void premiumOpensTheStoreAndCloses() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        MaterialToolbar bar = main.findViewById(R.id.topAppBar);
        bar.getMenu().performIdentifierAction(R.id.hishebi_online, 0);
        // The premium menu item shows a dialog; Get Premium starts a view intent to a store page
        // and dismisses the dialog.
        Dialog premium = ShadowDialog.getLatestDialog();
        assertTrue(premium.isShowing());
        premium.findViewById(R.id.btnGetPremium).performClick();
        Intent store = started(main, Intent.ACTION_VIEW);
        assertEquals("https://play.google.com/store/apps/details?id=telnerio.com.hishebionline", store.getDataString());
        assertFalse(premium.isShowing());

        bar.getMenu().performIdentifierAction(R.id.hishebi_online, 0);
        Dialog again = ShadowDialog.getLatestDialog();
        // Cancel dismisses the dialog without starting a view intent; the earlier view intent was
        // already drained by started, so null here means no new one was added.
        again.findViewById(R.id.btnCancel).performClick();
        assertFalse(again.isShowing());
        assertNull(started(main, Intent.ACTION_VIEW));
    }

    /** The first activity started by the screen with that action, passing over others (e.g. permission requests). */
    private static Intent started(Activity activity, String action) {
        // Each call consumes the queue up to and including the match, so intents before the match
        // are lost to later calls; null means the queue ran out.
        for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; )
            if (action.equals(next.getAction())) return next;
        return null;
    }

    /**
     * Inserts a notice through the DAO, without going through the messaging service.
     */
    private void store(String title, String message, long time) {
        PushNotificationEntity e = new PushNotificationEntity();
        e.setTitle(title);
        e.setMessage(message);
        e.setTimestamp(time);
        db.pushNotificationDao().insert(e);
    }

    private static List<String> rows(RecyclerView list) {
        // An exact full width and a tall height cap let the RecyclerView create views for every
        // row these tests store; without measure and layout it has no children.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) rows.add(texts(list.getChildAt(i)));
        return rows;
    }

    /**
     * A TextView yields its own text, and a group joins its children's non-empty texts depth-first
     * with " | "; for example, children reason, date, amount and type give "reason | date | amount
     * | type". Any other view yields an empty string.
     */
    private static String texts(View view) {
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        StringBuilder s = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String t = texts(((ViewGroup) view).getChildAt(i));
                if (!t.isEmpty()) s.append(s.length() == 0 ? "" : " | ").append(t);
            }
        }
        return s.toString();
    }

    private static <T extends View> T find(View view, Class<T> type) {
        // Depth-first search that checks the view itself before its children and returns the first
        // match, or null if there is none.
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
