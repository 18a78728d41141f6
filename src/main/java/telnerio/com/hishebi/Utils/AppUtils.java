package telnerio.com.hishebi.Utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdRequest;
import com.google.android.material.snackbar.Snackbar;

import telnerio.com.hishebi.R;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Static helpers shared by the screens: the click counter, rounding, today's date, connectivity,
 * snackbars, clipboard, sharing and outside links.
 */
public class AppUtils {

    private static final String CLICK_PREFS = "click_counter";
    private static final String KEY_TOTAL_CLICK = "total_click";
    private static final String FACEBOOK_GROUP_URL = "https://www.facebook.com/groups/samplegroup";

    /**
     * Receives whether the text reached the clipboard.
     */
    public interface OnCopyListener {
        void onCopy(boolean isSuccess);
    }

    // click counter: one stored number, raised by countClick and cleared by resetCounterClick
    public static void countClick(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(CLICK_PREFS, Context.MODE_PRIVATE);
        preferences.edit().putInt(KEY_TOTAL_CLICK, preferences.getInt(KEY_TOTAL_CLICK, 0) + 1).apply();
    }

    public static int getTotalClick(Context context) {
        return context.getSharedPreferences(CLICK_PREFS, Context.MODE_PRIVATE).getInt(KEY_TOTAL_CLICK, 0);
    }

    public static void resetCounterClick(Context context) {
        context.getSharedPreferences(CLICK_PREFS, Context.MODE_PRIVATE).edit().putInt(KEY_TOTAL_CLICK, 0).apply();
    }

    /**
     * Rounds half up to 2 places and returns plain ASCII text such as "1234.50" (no grouping, '.'
     * as the separator), which Double.parseDouble reads back.
     */
    public static String roundDoubleWithTwoDecimals(double value) {
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * Today as dd/MM/yyyy, the form the entries store their date in.
     */
    public static String getCurrentDate() {
        return new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(new Date());
    }

    /**
     * The current month, 1 for January to 12 for December, as the entries store it.
     */
    public static int getCurrentMonth() {
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    public static int getCurrentYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /**
     * Date and time without '/' or ':', so it can be part of a file name.
     */
    public static String getCurrentDateTime() {
        return new SimpleDateFormat("dd_MM_yyyy_HH_mm_ss", Locale.US).format(new Date());
    }

    /**
     * True when there is an active network over Wi-Fi, mobile data or Ethernet.
     */
    public static boolean checkInternet(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) return false;
        Network network = connectivityManager.getActiveNetwork();
        if (network == null) return false;
        NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);
        return capabilities != null
                && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET));
    }

    public static void showPositiveSnackBar(Activity activity, String message) {
        Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content), message, Snackbar.LENGTH_SHORT);
        snackbar.setBackgroundTint(ContextCompat.getColor(activity, R.color.green));
        snackbar.show();
    }

    public static void showNegetiveSnackBar(Activity activity, String message) {
        Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content), message, Snackbar.LENGTH_SHORT);
        snackbar.setBackgroundTint(ContextCompat.getColor(activity, R.color.red));
        snackbar.show();
    }

    public static void showRegularAlertSnackBar(Activity activity, String message) {
        Snackbar.make(activity.findViewById(android.R.id.content), message, Snackbar.LENGTH_SHORT).show();
    }

    /**
     * Puts the text on the clipboard as plain text, then tells the listener whether that worked.
     */
    public static void copyTextToClipboard(Context context, String text, OnCopyListener listener) {
        boolean isSuccess;
        try {
            ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboardManager.setPrimaryClip(ClipData.newPlainText("text", text));
            isSuccess = true;
        } catch (Exception e) {
            isSuccess = false;
        }
        listener.onCopy(isSuccess);
    }

    public static void shareText(Context context, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        context.startActivity(Intent.createChooser(intent, "Share via"));
    }

    /**
     * Opens the SMS app with the number filled in.
     */
    public static void sendTextMessage(Context context, String phone) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + phone));
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "No SMS app installed", Toast.LENGTH_SHORT).show();
        }
    }

    public static void SendUrlToBrowser(String url, Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // A plain Context (not an Activity) can start an activity only as a new task.
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "No web browser installed", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The Facebook group in the Facebook app when it is installed, otherwise in the browser.
     */
    public static Intent getOpenFacebookIntent(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.facebook.katana", 0);
            return new Intent(Intent.ACTION_VIEW, Uri.parse("fb://facewebmodal/f?href=" + FACEBOOK_GROUP_URL));
        } catch (PackageManager.NameNotFoundException e) {
            return new Intent(Intent.ACTION_VIEW, Uri.parse(FACEBOOK_GROUP_URL));
        }
    }

    public static AdRequest getAdmobAdRequest(Context context) {
        return new AdRequest.Builder().build();
    }
}
